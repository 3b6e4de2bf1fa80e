// Stand-in for the consent (UMP) SDK (not served here): consent requester.
package t3;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class k_2 {
    public final Executor A = r -> new Handler(Looper.getMainLooper()).post(r);
}
