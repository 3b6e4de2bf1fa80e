/*
 * Maps the stored integer consent status to a string in GDPRHelper's own preferences once the form
 * is dismissed. For any status other than 0, 1 or 3, it reopens the form through
 * GDPRHelper.loadForm.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * kind 0 records the result of the consent form; any other kind passes the target straight to
 * GDPRHelper.loadForm.
 */
public final class ConsentFormCallback implements x6.a_2 {

    public final int kind;
    public final Object target;

    public ConsentFormCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // For kind 0 the target must be an e8.c_2 whose target field holds the GDPRHelper;
                // any other object throws ClassCastException.
                e8.c_2 owner = (e8.c_2) target;
                GDPRHelper helper = (GDPRHelper) owner.target;
                // A missing key reads as 0, which falls into the UNKNOWN branch.
                int status = helper.consentInformation.a.b.getInt("consent_status", 0);

                if (status == 3) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
                    SharedPreferences sp = helper.prefs;
                    sp.edit().putString("consent_status", "PERSONALIZED").apply();
                    // Only status 3 also sets is_first_install to true; the two edits are applied
                    // separately.
                    sp.edit().putBoolean("is_first_install", true).apply();
                } else if (status == 1) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
                    SharedPreferences sp = helper.prefs;
                    sp.edit().putString("consent_status", "NOT_REQUIRED").apply();
                } else if (status == 0) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
                    SharedPreferences sp = helper.prefs;
                    sp.edit().putString("consent_status", "UNKNOWN").apply();
                } else {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + status);
                    // Status 2 is saved as NON_PERSONALIZED. Any other value, for example 5,
                    // writes nothing. Both cases reload the form.
                    if (status == 2) {
                        SharedPreferences sp = helper.prefs;
                        sp.edit().putString("consent_status", "NON_PERSONALIZED").apply();
                    }

                    GDPRHelper.loadForm(helper);
                }
                return;
            }
            default:
                GDPRHelper.loadForm((GDPRHelper) target);

        }
    }
}
