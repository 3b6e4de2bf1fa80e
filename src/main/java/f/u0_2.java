package f;

import androidx.appcompat.widget.b0_2;

import ads.ConsentInfoUpdateListener;

/**
 * n 7: the consent information is up to date, so the helper loads the consent form.
 */
public final class u0_2 implements ConsentInfoUpdateListener {
    public final int n;
    public final b0_2 helper;

    public u0_2(int n, b0_2 helper) {
        this.n = n;
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdated() {
        b0_2.a(helper);
    }
}
