/*
 * Reacts to full-screen events for two kinds of owner, chosen by type. Types 0 and 1 clear
 * InterstitialAdManager's cached interstitial and start loading the next one for the stored
 * Activity. Type 2 clears the OpenAds instance's appOpenAd, resets the static showing flag and
 * reloads.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;

import t1.v_2;

public final class FullScreenAdCallback extends v_2 {

    public final int type;
    public final Object target;

    public FullScreenAdCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void d() {
        int t = this.type;
        Object o = this.target;
        switch (t) {
            case 0: {
                InterstitialAdManager.interstitialAd = (i4.a_2) null;

                Activity activity = (Activity) o;
                InterstitialAdManager.showInterstitial(activity);
                return;
            }
            case 1: {
                InterstitialAdManager.interstitialAd = (i4.a_2) null;

                Activity activity = (Activity) o;
                InterstitialAdManager.showInterstitial(activity);
                return;
            }
            default: {
                OpenAds openAds = (OpenAds) o;
                openAds.appOpenAd = null;
                OpenAds.adShowing = false;
                openAds.loadAd();
                return;
            }
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        int t = this.type;
        if (t != 2) return;
        // Set here in f() and cleared in d(); while it is set, showAdIfAvailable will not show
        // another open ad.
        OpenAds.adShowing = true;
    }
}
