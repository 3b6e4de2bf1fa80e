/*
 * Keeps one cached object in appOpenAd for the whole application. It tracks the current Activity
 * through activity lifecycle callbacks, loads whenever an activity starts or resumes and nothing
 * fresh is cached, and tries to show when the process reaches onStart. The static adShowing flag,
 * set and cleared by FullScreenAdCallback, blocks a second show while one is on screen; after
 * dismissal that callback empties appOpenAd and calls loadAd again.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valrebex.BusinessStrategy.R;
import com.valrebex.BusinessStrategy.config.AppController;
import com.google.android.gms.internal.ads.va;

import logging.ErrorLogger;

import java.util.Date;

public class OpenAds implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public va appOpenAd = null;
    public long loadTime = 0L;
    public static boolean adShowing;
    public final AppController appController;
    public Activity currentActivity;

    public OpenAds(AppController appController) {
        this.appController = appController;
        appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        if (isAdAvailable()) return;
        y3.f_2 request = new y3.f_2(new g7.d_2(24));
        // The unit id is read through currentActivity, while the load itself is given the
        // application controller.
        va.a(appController, currentActivity.getString(R.string.open_ads),
                request, new AppOpenLoadCallback(this));
    }

    public final boolean isAdAvailable() {
        if (appOpenAd == null) return false;
        long now = new Date().getTime();
        // For example, an ad loaded at t ms counts as available until just before t + 14,400,000
        // ms; at exactly that point it counts as expired.
        return now - loadTime < 4L * 3600_000; // 4 jam
    }

    public final void showAdIfAvailable() {
        if (!adShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            // The callback is attached before the show call, so FullScreenAdCallback type 2 can
            // set adShowing and reload after dismissal.
            appOpenAd.b.x = new FullScreenAdCallback(2, this);
            try {
                appOpenAd.a.N0(new b5.b_2(currentActivity), appOpenAd.b);
            } catch (RemoteException e) {
                ErrorLogger.logError("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Not showing still starts a load. loadAd returns early if an unexpired ad is already
            // cached, for example while one is on screen.
            loadAd();
        }
    }

    @Override public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        loadAd();
    }
    @Override public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        loadAd();
    }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) { currentActivity = null; }
    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}

    // Observe lifecycle of app
    @Override public void onCreate(LifecycleOwner owner) {}

    @Override public void onResume(LifecycleOwner owner) {
        // Adding an observer while the owner is resumed makes the lifecycle replay onCreate,
        // onStart and onResume to it, so its onStart calls showAdIfAvailable at once. Each process
        // resume adds one more such observer.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override public void onStart(LifecycleOwner owner) {
                showAdIfAvailable();
                Log.d("AppOpenManager", "onStart");
            }
            @Override public void onCreate(LifecycleOwner owner) {}
            @Override public void onResume(LifecycleOwner owner) {}
            @Override public void onPause(LifecycleOwner owner) {}
            @Override public void onDestroy(LifecycleOwner owner) {}
            @Override public void onStop(LifecycleOwner owner) {}
        });
    }
    @Override public void onPause(LifecycleOwner owner) {}
    @Override public void onDestroy(LifecycleOwner owner) {}

    @Override public void onStart(LifecycleOwner owner) {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
    @Override public void onStop(LifecycleOwner owner) {}
}
