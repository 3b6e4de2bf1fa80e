// Stand-in for the consent (UMP) SDK (not served here): consent form.
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class PrivacyConsentForm {
    /**
     * This stub always posts a form to onLoaded and never calls onError; the real consent SDK
     * reports load failures.
     */
    public static void load(Activity activity, ConsentFormLoadListener onLoaded, ConsentErrorListener onError) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.onConsentFormLoaded(new PrivacyConsentForm()));
    }

    public void show(Activity activity, x6.a_2 onDismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy choices")
                .setMessage("May we show you personalised ads based on your use of this app?")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> store(activity, 3, onDismissed))
                .setNegativeButton("Do not consent", (d, w) -> store(activity, 2, onDismissed))
                .show();
    }

    private static void store(Activity activity, int status, x6.a_2 onDismissed) {
        ((h5.f0_2) h5.c_2.a(activity).h.b_3()).a.b.edit().putInt("consent_status", status).apply();
        onDismissed.a();
    }
}
