package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ads.PrivacyConsentForm;

/**
 * The consent helper: c holds the app's consent choices, d the consent information, e_3 the
 * loaded consent form; ad requests follow the stored choice.
 */
public final class b0_2 {
    public static Object e_3;
    public final Activity activity;
    public Object c;
    public Object d;

    public b0_2(Activity activity) {
        this.activity = activity;
        this.c = activity.getSharedPreferences("gdpr_prefs", Context.MODE_PRIVATE);
        this.d = h5.c_2.a(activity).h.b_3();
    }

    /** Loads the consent form; the e8.c_2 listener keeps it and shows it when required. */
    public static void a(b0_2 h) {
        PrivacyConsentForm.load(h.activity, new e8.c_2(0, h), new g7.d_2(13, h));
    }

    /** The stored consent choice. */
    public String d() {
        return ((SharedPreferences) c).getString("consent_status", "UNKNOWN");
    }

    /** An ad request for the given choice: non-personalised once consent was refused. */
    public y3.f_2 c(String status) {
        y3.f_2 request = new y3.f_2(new g7.d_2(24));
        if ("NON_PERSONALIZED".equals(status)) {
            request.extras.putString("npa", "1");
        }
        return request;
    }
}
