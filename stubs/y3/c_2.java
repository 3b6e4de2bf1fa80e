// Stand-in for the Google Mobile Ads SDK (not served here): ad listener.
package y3;

public abstract class c_2 {
    public void a() {} // closed
    public void b(l_2 error) {} // failed to load
    public void C() {} // clicked
    public void d() {} // loaded
    public void e() {} // opened
}
