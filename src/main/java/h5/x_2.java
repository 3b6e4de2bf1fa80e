package h5;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cn;
import com.valrebex.BusinessStrategy.R;

/**
 * b: the native ad on screen now; z fills a native ad view from an ad.
 */
public final class x_2 {
    public static Object b;

    public static void z(cn ad, NativeAdView view) {
        // The view's layout must contain R.id.ad_headline, or this is null.
        TextView headline = view.findViewById(R.id.ad_headline);
        headline.setText(ad.headline);
        view.setHeadlineView(headline);
        // Bound last, after the headline view is registered on the ad view.
        view.setNativeAd(ad);
    }
}
