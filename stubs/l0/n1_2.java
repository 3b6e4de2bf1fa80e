// Stand-in for the consent (UMP) SDK (not served here): consent info update request.
package l0;

import ads.ConsentErrorListener;
import ads.ConsentInfoUpdateListener;
import android.app.Activity;

public class n1_2 implements Runnable {
    private final ConsentInfoUpdateListener onSuccess;

    public n1_2(t3.k_2 requester, Activity activity, x6.b_2 params, ConsentInfoUpdateListener onSuccess, ConsentErrorListener onError) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() { onSuccess.onConsentInfoUpdated(); }
}
