// Stand-in for the Google Mobile Ads SDK (not served here): native ad loaded listener.
package m4;

public interface b_2 {
    void e(com.google.android.gms.internal.ads.cn nativeAd);
}
