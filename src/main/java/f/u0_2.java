package f;

import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;

import ads.ConsentInfoUpdateListener;

/**
 * kind 7: the consent information is up to date, so the helper loads the consent form.
 */
public final class u0_2 implements ConsentInfoUpdateListener {
    public final int kind;
    public final GDPRHelper helper;

    public u0_2(int kind, GDPRHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdated() {
        // kind is not read. Every update loads the form afresh, and the new form replaces
        // GDPRHelper.consentForm.
        GDPRHelper.loadForm(helper);
    }
}
