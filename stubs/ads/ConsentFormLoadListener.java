// Stand-in for the consent (UMP) SDK (not served here): consent form load listener.
package ads;

public interface ConsentFormLoadListener {
    void onConsentFormLoaded(PrivacyConsentForm form);
}
