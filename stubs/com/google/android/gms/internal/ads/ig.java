// Stand-in for the Google Mobile Ads SDK (not served here): native ad options parcel.
package com.google.android.gms.internal.ads;

public class ig {
    public final Object[] values;

    public ig(int a, boolean b, int c, boolean d, int e, mediaoptions.MediaOptionsWrapper f, boolean g, int h, int i, boolean j) {
        values = new Object[] {a, b, c, d, e, f, g, h, i, j};
    }
}
