/*
 * Builds a banner view, makes it the only child of the given FrameLayout, sizes it to the screen
 * width and starts a request. InterstitialAdManager.loadBanner posts this Runnable to the layout.
 * The banner id comes from resources; the adUnitId field is only passed on to BannerAdListener.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.valrebex.BusinessStrategy.R;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.wt0;

public final class BannerAdLoader implements Runnable {

    public final Activity activity;
    public final FrameLayout layout;
    public final y3.f_2 request;
    public final String adUnitId;
    public final InterstitialAdManager manager;

    public BannerAdLoader(InterstitialAdManager manager, Activity activity, FrameLayout layout, y3.f_2 request, String adUnitId) {
        this.manager = manager;
        this.activity = activity;
        this.layout = layout;
        this.request = request;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        InterstitialAdManager manager = this.manager;

        Activity activity = this.activity;
        y3.i_2 adView = new y3.i_2(activity);

        adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));

        FrameLayout layout = this.layout;
        // Clearing the layout first keeps repeated runs from stacking several banners in it.
        layout.removeAllViews();
        layout.addView(adView);

        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent units. For example, a 1080 px wide screen at density 3
        // gives 360.
        int adWidth = (int) (widthPixels / density);

        y3.g_2 adSize = y3.g_2.i;

        wt0 adUtil = ur.b;
        Context ctx = (activity.getApplicationContext() != null)
                ? activity.getApplicationContext()
                : activity;

        Resources resources = ctx.getResources();

        if (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) {
            adSize = y3.g_2.k;
        } else {
            final DisplayMetrics metrics = resources.getDisplayMetrics();
            // Screen height in dp. For example, 2340 px at density 3 gives 780; the cap below is
            // 15 percent of that, round(117), then limited to 90.
            int adHeight = Math.round(metrics.heightPixels / metrics.density);

            if (adHeight == -1) {
                adSize = y3.g_2.k;
            } else {
                final int halfHeightPixel = Math.round(adHeight * 0.15f);
                int maxHeightPixels = Math.min(90, halfHeightPixel);

                int height;
                // Height follows the width in bands. A 360 dp width falls through to the last
                // branch, round(360 / 320 * 50) = 56; a 700 dp width gives round(700 / 728 * 90) =
                // 87.
                if (adWidth > 655) {
                    height = Math.round(adWidth / 728.0f * 90.0f);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    height = Math.round(adWidth / 468.0f * 60.0f);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    height = Math.round(adWidth / 320.0f * 50.0f);
                }

                // Clamped to at most the cap and at least 50, so 56 under a cap of 90 stays 56.
                // When the cap is below 50, the floor of 50 wins.
                height = Math.max(Math.min(height, maxHeightPixels), 50);
                adSize = new y3.g_2(adWidth, height);
            }
        }

        adSize.d = true;
        adView.setAdSize(adSize);

        adView.a(request);
        adView.setAdListener(
                new BannerAdListener(manager, layout, adUnitId, adView)
        );
    }
}
