// Stand-in for the Google Mobile Ads SDK (not served here): initialization listener.
package d4;

public interface c_2 {
    void a(b_2 status);
}
