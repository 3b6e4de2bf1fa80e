// Stand-in for the consent (UMP) SDK (not served here): SDK entry.
package h5;

import android.content.Context;

/**
 * Caches one instance, rebuilt whenever a different application context is passed.
 */
public class c_2 {
    private static c_2 instance;
    private final Context app;
    public final Holder h;

    private c_2(Context app) { this.app = app; h = new Holder(new f0_2(app)); }

    public static synchronized c_2 a(Context ctx) {
        if (instance == null || instance.app != ctx.getApplicationContext()) instance = new c_2(ctx.getApplicationContext());
        return instance;
    }

    public static class Holder {
        private final f0_2 info;

        Holder(f0_2 info) { this.info = info; }

        public Object b_3() { return info; }
    }
}
