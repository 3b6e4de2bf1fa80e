// Stand-in for the Google Mobile Ads SDK (not served here): SDK warm-up.
package z6;

public class g_2 {
    public static void e(android.content.Context ctx) {} // nothing to warm up
}
