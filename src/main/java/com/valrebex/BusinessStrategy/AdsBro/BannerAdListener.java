/*
 * Plays two separate listener roles, chosen by which constructor ran. Kind 0 drives a banner
 * container FrameLayout for InterstitialAdManager; kind 1 forwards events to an ec0 object
 * together with a mediation id. The fields target and extra hold different types for each kind and
 * are cast back in every callback, so each instance only works with the kind its constructor set.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ec0;

import y3.l_2;

public final class BannerAdListener extends y3.c_2 {

    public final int kind;
    public final Object target;
    public final String adUnitId;
    public final y3.i_2 adView;
    public final Object extra;

    public BannerAdListener(InterstitialAdManager manager, FrameLayout layout, String adUnitId, y3.i_2 adView) {
        this.kind = 0;
        this.target = manager;
        this.extra = layout;
        this.adUnitId = adUnitId;
        this.adView = adView;
    }

    public BannerAdListener(ec0 target, String adUnitId, y3.i_2 adView, String mediationId) {
        this.kind = 1;
        this.target = target;
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.extra = mediationId;
    }

    @Override
    public final void a() {
        // For kind 0, this shows the container and issues a new request for the same ad unit id,
        // built by the static InterstitialAdManager.adHelper. loadBanner sets adHelper before this
        // listener is created. Kind 1 ignores this event.
        if (this.kind != 0) return;

        FrameLayout layout = (FrameLayout) this.extra;

        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        String adUnitId = this.adUnitId;
        y3.i_2 adView = this.adView;

        adView.a(InterstitialAdManager.adHelper.getAdRequest(adUnitId));
    }

    @Override
    public final void b(l_2 adError) {
        int t = this.kind;
        Object extra = this.extra;
        switch (t) {
            case 0: {
                FrameLayout layout = (FrameLayout) extra;
                if (layout != null) {
                    // Kind 0 hides the container with INVISIBLE, so the container still keeps its
                    // layout space.
                    layout.setVisibility(View.INVISIBLE);
                }
                return;
            }
            default: {
                ec0 manager = (ec0) this.target;
                String mediationId = (String) extra;

                // Kind 1 converts the error with ec0.U3 and passes it, together with the mediation
                // id, to V3.
                manager.V3(ec0.U3(adError), mediationId);
                return;
            }
        }
    }

    @Override
    public final void C() {
        /* no-op */
    }
    @Override
    public final void e() {
        /* no-op */
    }

    @Override
    public final void d() {
        int t = this.kind;
        Object extra = this.extra;
        switch (t) {
            case 0: {
                FrameLayout layout = (FrameLayout) extra;
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                ec0 manager = (ec0) this.target;
                String mediationId = (String) extra;

                manager.R3(this.adView, this.adUnitId, mediationId);
                return;
            }
        }
    }
}
