// Stand-in for the consent (UMP) SDK (not served here): consent error listener.
package ads;

public interface ConsentErrorListener {
    void onConsentError(String message);
}
