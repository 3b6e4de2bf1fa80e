// Stand-in for the Google Mobile Ads SDK (not served here): media options.
package mediaoptions;

public class MediaOptionsWrapper {
    public final nativeoptions.NativeAdOptionsBuilder options;

    public MediaOptionsWrapper(nativeoptions.NativeAdOptionsBuilder options) { this.options = options; }
}
