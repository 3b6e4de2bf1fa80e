// Stand-in for the Google Mobile Ads SDK (not served here): app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class va {
    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();

    public static void a(Context ctx, String unitId, y3.f_2 req, a4.a_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.e(new va()));
    }

    public static class Callbacks {
        public t1.v_2 x;
    }

    public static class Presenter {
        private boolean shown;

        /** Shows once: later reports shown, then dismissed, to holder.x as set by then; showing again fails. */
        public void N0(b5.b_2 activity, Callbacks holder) throws RemoteException {
            Handler h = new Handler(Looper.getMainLooper());
            if (shown) {
                h.post(() -> { if (holder.x != null) holder.x.e(); });
                return;
            }
            shown = true;
            h.post(() -> { if (holder.x != null) holder.x.f(); });
            h.post(() -> { if (holder.x != null) holder.x.d(); });
        }
    }
}
