// Stand-in for the consent (UMP) SDK (not served here): form dismissed listener.
package x6;

public interface a_2 {
    void a();
}
