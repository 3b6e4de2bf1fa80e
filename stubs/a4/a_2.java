// Stand-in for the Google Mobile Ads SDK (not served here): full-screen ad load callback.
package a4;

public abstract class a_2 {
    public void d(y3.l_2 error) {} // failed
    public void e(Object ad) {} // loaded
}
