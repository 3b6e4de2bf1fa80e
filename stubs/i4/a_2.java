// Stand-in for the Google Mobile Ads SDK (not served here): interstitial ad.
package i4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private t1.v_2 callback;

    public static void a(Context ctx, String unitId, y3.f_2 req, a4.a_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.e(new a_2()));
    }

    public void b(t1.v_2 cb) { callback = cb; }

    /** Shows: later reports shown, then dismissed, to the callback set by then. */
    public void c(Activity activity) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> { if (callback != null) callback.f(); });
        h.post(() -> { if (callback != null) callback.d(); });
    }
}
