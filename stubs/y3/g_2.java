// Stand-in for the Google Mobile Ads SDK (not served here): ad size.
package y3;

public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(468, 60);
    public final int width, height;
    public boolean d; // adaptive

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
