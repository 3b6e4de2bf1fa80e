package f;

import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;

import ads.ConsentInfoUpdateListener;

/**
 * n 7: the consent information is up to date, so the helper loads the consent form.
 */
public final class u0_2 implements ConsentInfoUpdateListener {
    public final int n;
    public final GDPRHelper helper;

    public u0_2(int n, GDPRHelper helper) {
        this.n = n;
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdated() {
        GDPRHelper.loadForm(helper);
    }
}
