// Stand-in for the consent (UMP) SDK (not served here): consent information.
package h5;

import android.content.Context;
import android.content.SharedPreferences;

public class f0_2 {
    public final Store a;
    public final t3.k_2 b = new t3.k_2();

    f0_2(Context app) { a = new Store(app.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE)); }

    /** 3 (obtained) once a status is stored, else 2 (required). */
    public int getConsentStatus() { return a.b.contains("consent_status") ? 3 : 2; }

    public static class Store {
        public final SharedPreferences b;

        Store(SharedPreferences prefs) { b = prefs; }
    }
}
