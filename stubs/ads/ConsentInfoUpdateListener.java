// Stand-in for the consent (UMP) SDK (not served here): consent info update listener.
package ads;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated();
}
