/*
 * Stores a loaded interstitial in InterstitialAdManager.interstitialAd and clears it on failure,
 * so the next show attempt starts a new load instead.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.util.Log;

import y3.l_2;

public final class InterstitialLoadCallback extends a4.a_2 {

    @Override
    public final void d(l_2 adError) {
        String msg = (String) adError.c;
        Log.e("AdMob", "Failed to load interstitial ad: " + msg);
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void e(Object obj) {
        i4.a_2 ad = (i4.a_2) obj;
        InterstitialAdManager.interstitialAd = ad;
    }
}
