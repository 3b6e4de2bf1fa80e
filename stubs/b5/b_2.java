// Stand-in for the Google Mobile Ads SDK (not served here): object wrapper.
package b5;

public class b_2 {
    public final Object a;

    public b_2(Object wrapped) { a = wrapped; }
}
