package com.valrebex.BusinessStrategy.AdsBro;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.b0_2;

import h5.f0_2;

/**
 * kind 0 records the result of the consent form; any other kind passes the target straight to
 * b0_2.a.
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
                e8.c_2 owner = (e8.c_2) target;
                // A missing stored status counts as 0.
                int status = ((f0_2) ((b0_2) owner.y).d).a.b.getInt("consent_status", 0);

                // Status 3 is the only one that also sets is_first_install.
                if (status == 3) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
                    SharedPreferences sp = (SharedPreferences) ((b0_2) owner.y).c;
                    sp.edit().putString("consent_status", "PERSONALIZED").apply();
                    sp = (SharedPreferences) ((b0_2) owner.y).c;
                    sp.edit().putBoolean("is_first_install", true).apply();
                } else if (status == 1) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
                    SharedPreferences sp = (SharedPreferences) ((b0_2) owner.y).c;
                    sp.edit().putString("consent_status", "NOT_REQUIRED").apply();
                } else if (status == 0) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
                    SharedPreferences sp = (SharedPreferences) ((b0_2) owner.y).c;
                    sp.edit().putString("consent_status", "UNKNOWN").apply();
                } else {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + status);
                    if (status == 2) {
                        SharedPreferences sp = (SharedPreferences) ((b0_2) owner.y).c;
                        sp.edit().putString("consent_status", "NON_PERSONALIZED").apply();
                    }

                    b0_2.a((b0_2) owner.y);
                }
                return;
            }
            default:
                b0_2.a((b0_2) target);

        }
    }
}
