// Stand-in for the Google Mobile Ads SDK (not served here): native loader delegate.
package f4;

import com.google.android.gms.internal.ads.ig;

public class e0_2 {
    public ig options;

    public void z2(ig options) throws android.os.RemoteException { this.options = options; }
}
