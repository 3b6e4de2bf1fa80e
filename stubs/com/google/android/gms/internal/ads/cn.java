// Stand-in for the Google Mobile Ads SDK (not served here): native ad.
package com.google.android.gms.internal.ads;

public class cn {
    public final String headline = "Test ad";
    public final Engine a = new Engine();

    public static final class Engine {
        public boolean destroyed;

        public void x() throws android.os.RemoteException { destroyed = true; } // destroy
    }
}
