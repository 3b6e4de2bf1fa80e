package g7;

import android.util.Log;

import ads.ConsentErrorListener;

/**
 * kind 13: logs a failed consent request or form load; kind 24: the builder of a plain ad request.
 */
public final class d_2 implements ConsentErrorListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 24 is built this way, with no target.
     */
    public d_2(int kind) {
        this(kind, null);
    }

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentError(String message) {
        // Logged for every kind; the error goes no further.
        Log.w("GDPRHelper", "Consent error: " + message);
    }
}
