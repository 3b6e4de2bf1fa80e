// Stand-in for the Google Mobile Ads SDK (not served here): ad request.
package y3;

import android.os.Bundle;

public class f_2 {
    public final Bundle extras = new Bundle();

    public f_2(Object builder) {}
}
