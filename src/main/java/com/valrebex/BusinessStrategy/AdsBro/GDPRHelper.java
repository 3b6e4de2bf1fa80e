package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ads.PrivacyConsentForm;

import h5.f0_2;

/**
 * The consent helper: prefs holds the app's consent choices, consentInformation the consent
 * information, consentForm the loaded consent form; ad requests follow the stored choice.
 */
public final class GDPRHelper {
    /**
     * Static, so the loaded form outlives the helper that loaded it; AdHelper makes a new helper
     * on every call.
     */
    public static PrivacyConsentForm consentForm;
    public final Activity activity;
    public final SharedPreferences prefs;
    public f0_2 consentInformation;

    public GDPRHelper(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("gdpr_prefs", Context.MODE_PRIVATE);
        this.consentInformation = (f0_2) h5.c_2.a(activity).h.b_3();
    }

    /** Loads the consent form; the e8.c_2 listener keeps it and shows it when required. */
    public static void loadForm(GDPRHelper h) {
        // Load errors go to g7.d_2 kind 13, which only logs them.
        PrivacyConsentForm.load(h.activity, new e8.c_2(0, h), new g7.d_2(13, h));
    }

    /** The stored consent choice. */
    public String getConsentStatus() {
        // "UNKNOWN" when no choice was ever stored.
        return prefs.getString("consent_status", "UNKNOWN");
    }

    /** An ad request for the given choice: non-personalised once consent was refused. */
    public y3.f_2 getAdRequest(String status) {
        y3.f_2 request = new y3.f_2(new g7.d_2(24));
        // Only "NON_PERSONALIZED" adds npa=1; "PERSONALIZED" and "UNKNOWN" both give a plain
        // request.
        if ("NON_PERSONALIZED".equals(status)) {
            request.extras.putString("npa", "1");
        }
        return request;
    }
}
