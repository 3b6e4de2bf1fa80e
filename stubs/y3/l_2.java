// Stand-in for the Google Mobile Ads SDK (not served here): load error.
package y3;

public class l_2 {
    public final int b; // code
    public final String c; // message

    public l_2(int code, String message) {
        b = code;
        c = message;
    }
}
