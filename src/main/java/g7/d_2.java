package g7;

import android.util.Log;

import ads.ConsentErrorListener;

/**
 * n 13: logs a failed consent request or form load; n 24: the builder of a plain ad request.
 */
public final class d_2 implements ConsentErrorListener {
    public final int n;
    public final Object target;

    public d_2(int n) {
        this(n, null);
    }

    public d_2(int n, Object target) {
        this.n = n;
        this.target = target;
    }

    @Override
    public void onConsentError(String message) {
        Log.w("GDPRHelper", "Consent error: " + message);
    }
}
