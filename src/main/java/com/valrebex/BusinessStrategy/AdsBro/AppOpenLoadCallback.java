/*
 * Receives the result of the load started by OpenAds.loadAd. On success it stores the result and
 * its load time on the owning OpenAds; on failure it only logs.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.util.Log;

import com.google.android.gms.internal.ads.va;

import java.util.Date;

import y3.l_2;

public final class AppOpenLoadCallback extends a4.a_2 {
    public final OpenAds owner;
    @Override
    public void e(Object o) {
        va ad = (va) o;
        owner.appOpenAd = ad;
        owner.loadTime = new Date().getTime();
    }
    @Override
    public void d(l_2 adError) {
        Log.d("AppOpenManager", "Failed to load ad: " + adError.c);
    }

    public AppOpenLoadCallback(OpenAds owner) {
        super();
        this.owner = owner;
    }
}
