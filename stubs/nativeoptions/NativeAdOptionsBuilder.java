// Stand-in for the Google Mobile Ads SDK (not served here): native ad options builder.
package nativeoptions;

public class NativeAdOptionsBuilder {
    public final int kind;

    public NativeAdOptionsBuilder(int kind) { this.kind = kind; }

    public NativeAdOptionsBuilder(NativeAdOptionsBuilder copyOf) { this(copyOf.kind); }
}
