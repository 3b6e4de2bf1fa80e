// Stand-in for the Google Mobile Ads SDK (not served here): banner view.
package y3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize = g_2.i;
    private c_2 listener;

    public i_2(Context ctx) { super(ctx); }

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(g_2 size) { adSize = size; }

    public g_2 getAdSize() { return adSize; }

    public void setAdListener(c_2 l) { listener = l; }

    /** Loads: later shows a blank grey test ad and reports it loaded. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float dp = getResources().getDisplayMetrics().density;
            View ad = new View(getContext());
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams(adSize.d ? LayoutParams.MATCH_PARENT : Math.round(adSize.width * dp),
                    Math.round(adSize.height * dp)));
            if (listener != null) listener.d();
        });
    }
}
