/*
 * Shows a newly delivered native ad in a FrameLayout, choosing one of three layouts by layoutKind:
 * 0 a small view, 1 a big view, and any other value a detail view. The static x_2.b, shared by all
 * instances, holds the current ad. Before replacing it, the code calls a.x() on the previous one.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrebex.BusinessStrategy.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cn;

import logging.ErrorLogger;

import h5.x_2;

public final class NativeAdLoadedListener implements m4.b_2 {

    public final int layoutKind;
    public final Activity activity;
    public final FrameLayout layout;

    public NativeAdLoadedListener(Activity activity, FrameLayout layout, int layoutKind) {
        this.layoutKind = layoutKind;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void e(cn nativeAd) {
        cn oldAd;
        int kind = this.layoutKind;

        Activity activity = this.activity;
        FrameLayout layout = this.layout;

        switch (kind) {
            case 0: {
                oldAd = (cn) x_2.b;

                if (oldAd != null) {
                    try {
                        oldAd.a.x();
                    } catch (RemoteException e) {
                        ErrorLogger.logError("", e);
                    }
                }

                x_2.b = nativeAd;

                // Inflated with a null parent, so the root's XML layout params are not applied
                // when the view is added to the layout.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_small_native2, null);

                // x_2.z receives the ad and the view before the view is attached. The container is
                // then cleared so this ad view is its only child.
                x_2.z(nativeAd, adView);
                layout.removeAllViews();
                layout.addView(adView);
                return;
            }
            case 1: {
                oldAd = (cn) x_2.b;

                if (oldAd != null) {
                    try {
                        oldAd.a.x();
                    } catch (RemoteException e) {
                        ErrorLogger.logError("", e);
                    }
                }

                x_2.b = nativeAd;

                NativeAdView adView2 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);

                x_2.z(nativeAd, adView2);
                layout.removeAllViews();
                layout.addView(adView2);
                return;
            }
            default: {
                oldAd = (cn) x_2.b;

                if (oldAd != null) {
                    try {
                        oldAd.a.x();
                    } catch (RemoteException e) {
                        ErrorLogger.logError("", e);
                    }
                }

                x_2.b = nativeAd;

                LayoutInflater inflater = LayoutInflater.from(activity);
                // Unlike the other branches, this passes the layout as parent with attachToRoot
                // false. The XML layout params are kept, and addView below still does the
                // attaching.
                NativeAdView adView3 = (NativeAdView) inflater.inflate(R.layout.admob_native_detail_artikel, layout, false);

                x_2.z(nativeAd, adView3);
                layout.removeAllViews();
                layout.addView(adView3);
                return;
            }
        }
    }
}
