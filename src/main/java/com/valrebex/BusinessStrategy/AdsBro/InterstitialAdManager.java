/*
 * Keeps one cached interstitial in static state; InterstitialLoadCallback fills it and
 * FullScreenAdCallback clears it. The cached interstitial is shown on every 2nd or every 6th call,
 * depending on the entry point. Both entry points share showCounter, so mixing them shifts when
 * each one fires. Each load or banner request builds a fresh GDPRHelper, replacing the static
 * adHelper that BannerAdListener later reuses.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;
import android.os.Handler;
import android.widget.FrameLayout;

import com.valrebex.BusinessStrategy.MainActivity;
import com.valrebex.BusinessStrategy.R;

public final class InterstitialAdManager {
    public static i4.a_2 interstitialAd = null;
    public static GDPRHelper adHelper;
    public static int showCounter = 0;

    static {
        new Handler();
    }

    public static void showInterstitial(Activity activity) {
        adHelper = new GDPRHelper(activity);
        String adUnitId = adHelper.getConsentStatus();
        y3.f_2 adRequest = adHelper.getAdRequest(adUnitId);
        i4.a_2.a(activity, activity.getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialLoadCallback());
    }
    public static void maybeShowInterstitialEvery2(MainActivity mainActivity) {
        showCounter++;
        // For example, calls 1 to 4 give counts 1 to 4, and only counts 2 and 4 act. If nothing is
        // cached on such a turn, the call only starts a load and nothing is shown.
        if (showCounter % 2 == 0) {
            if (interstitialAd != null) {
                interstitialAd.c(mainActivity);
                interstitialAd.b(new FullScreenAdCallback(0, mainActivity));
            } else {
                showInterstitial(mainActivity);
            }
        }
    }

    public static void maybeShowInterstitialEvery6(Activity activity) {
        showCounter++;
        if (showCounter % 6 == 0) {
            if (interstitialAd != null) {
                interstitialAd.c(activity);
                interstitialAd.b(new FullScreenAdCallback(1, activity));
            } else {
                showInterstitial(activity);
            }
        }
    }

    public final void loadBanner(Activity activity, FrameLayout layout) {
        adHelper = new GDPRHelper(activity);
        String adUnitId = adHelper.getConsentStatus();
        y3.f_2 adRequest = adHelper.getAdRequest(adUnitId);
        if (layout != null) {
            layout.post(new BannerAdLoader(this, activity, layout, adRequest, adUnitId));
        }
    }
}
