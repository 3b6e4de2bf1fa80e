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
        /** Shows: later reports shown, then dismissed, to holder.x as set by then. */
        public void N0(b5.b_2 activity, Callbacks holder) throws RemoteException {
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> { if (holder.x != null) holder.x.f(); });
            h.post(() -> { if (holder.x != null) holder.x.d(); });
        }
    }
}
