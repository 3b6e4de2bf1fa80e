// Stand-in for the Google Mobile Ads SDK (not served here): native ad view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.cn;

/**
 * Stores the headline view and ad only; the SDK also registers the ad.
 */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private cn nativeAd;

    public NativeAdView(Context ctx) { super(ctx); }

    public NativeAdView(Context ctx, AttributeSet attrs) { super(ctx, attrs); }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getHeadlineView() { return headlineView; }

    public void setNativeAd(cn ad) { nativeAd = ad; }

    public cn getNativeAd() { return nativeAd; }
}
