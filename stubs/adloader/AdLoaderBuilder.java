// Stand-in for the Google Mobile Ads SDK (not served here): ad loader builder.
package adloader;

import android.content.Context;

public class AdLoaderBuilder {
    public final f4.e0_2 delegate = new f4.e0_2();
    private m4.b_2 nativeListener;
    private y3.c_2 adListener;

    public AdLoaderBuilder(Context ctx, String unitId) {}

    public void forNativeAd(m4.b_2 listener) { nativeListener = listener; }

    public void withAdListener(y3.c_2 listener) { adListener = listener; }

    public AdLoader build() { return new AdLoader(nativeListener, adListener); }
}
