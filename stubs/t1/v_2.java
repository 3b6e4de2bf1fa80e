// Stand-in for the Google Mobile Ads SDK (not served here): full-screen content callback.
package t1;

public abstract class v_2 {
    public void d() {} // dismissed
    public void e() {} // failed to show
    public void f() {} // shown
}
