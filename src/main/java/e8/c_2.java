package e8;

import android.util.Log;

import androidx.appcompat.widget.b0_2;

import ads.ConsentFormLoadListener;
import ads.PrivacyConsentForm;

import com.google.android.gms.tasks.OnFailureListener;
import com.valrebex.BusinessStrategy.AdsBro.ConsentFormCallback;

import h5.f0_2;

/**
 * n 14: logs a failed review request; any other n: keeps the loaded consent form for the helper
 * in y and shows it while consent is required.
 */
public final class c_2 implements OnFailureListener, ConsentFormLoadListener {
    public final int n;
    public final Object y;

    public c_2(int n, Object y) {
        this.n = n;
        this.y = y;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("MainActivity", "In-app review request failed", e);
    }

    @Override
    public void onConsentFormLoaded(PrivacyConsentForm form) {
        b0_2 helper = (b0_2) y;
        b0_2.e_3 = form;
        if (((f0_2) helper.d).getConsentStatus() == 2) {
            form.show(helper.activity, new ConsentFormCallback(0, this));
        }
    }
}
