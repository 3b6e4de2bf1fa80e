// Stand-in for the Google Mobile Ads SDK (not served here): SDK entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;

public class MobileAds {
    public static void initialize(Context ctx, d4.c_2 listener) {
        // Always reports one fixed ready adapter, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(new d4.b_2(Map.of("StandInAdapter", new d4.a_2("Ready", 0))));
        });
    }
}
