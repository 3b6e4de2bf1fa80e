// Stand-in for the Google Mobile Ads SDK (not served here): flags holder.
package com.google.android.gms.internal.ads;

public class ur {
    public static final wt0 b = new wt0();
}
