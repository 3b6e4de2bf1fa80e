// Stand-in for the Google Mobile Ads SDK (not served here): mediation banner adapter.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ec0 {
    public void V3(Object error, String mediationId) { Log.d("Ads", "Banner failed: " + error); }

    public static Object U3(y3.l_2 error) { return error; }

    public void R3(y3.i_2 adView, String adUnitId, String mediationId) { Log.d("Ads", "Banner loaded: " + adUnitId); }
}
