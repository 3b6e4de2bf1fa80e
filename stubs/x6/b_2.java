// Stand-in for the consent (UMP) SDK (not served here): request parameters.
package x6;

public class b_2 {
    public Object c; // debug settings
    public boolean a; // tag for under age of consent

    public b_2() {}

    public b_2(b_2 from) {
        c = from.c;
        a = from.a;
    }
}
