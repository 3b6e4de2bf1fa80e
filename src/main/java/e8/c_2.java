package e8;

import android.util.Log;

import ads.ConsentFormLoadListener;
import ads.PrivacyConsentForm;

import com.google.android.gms.tasks.OnFailureListener;
import com.valrebex.BusinessStrategy.AdsBro.ConsentFormCallback;
import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;

/**
 * kind 14: logs a failed review request; any other kind: keeps the loaded consent form for the
 * helper in target and shows it while consent is required.
 */
public final class c_2 implements OnFailureListener, ConsentFormLoadListener {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        // Logged for any kind; nothing is retried.
        Log.e("MainActivity", "In-app review request failed", e);
    }

    @Override
    public void onConsentFormLoaded(PrivacyConsentForm form) {
        // target must be a GDPRHelper here, or the cast throws ClassCastException.
        GDPRHelper helper = (GDPRHelper) target;
        // Stored before the status check, so the form is kept even when it is not shown now.
        GDPRHelper.consentForm = form;
        if (helper.consentInformation.getConsentStatus() == 2) {
            form.show(helper.activity, new ConsentFormCallback(0, this));
        }
    }
}
