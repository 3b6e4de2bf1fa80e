// Stand-in for the Google Mobile Ads SDK (not served here): native ad loader.
package adloader;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.ads.cn;

public class AdLoader {
    private final m4.b_2 nativeListener;
    private final y3.c_2 adListener;

    AdLoader(m4.b_2 nativeListener, y3.c_2 adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAd(y3.f_2 request) {
        // Always reports an ad on the next main-looper turn, ignoring the request, unlike the real
        // loader, which can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) nativeListener.e(new cn());
            if (adListener != null) adListener.d();
        });
    }
}
