/*
 * Logs each entry of a status map to Logcat under the "MyApp" tag, but only for instances built
 * with a mode other than 0, 1 or 2. Modes 0, 1 and 2 make the callback return at once without
 * reading the status.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.media.MediaPlayer;
import android.util.Log;

import com.valrebex.BusinessStrategy.config.AppController;

import java.util.Map;
import java.util.Set;

public final class AdapterStatusLogger implements d4.c_2 {
    public final int mode;

    public AdapterStatusLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(d4.b_2 status) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                MediaPlayer player = AppController.x;
                Map statusMap = status.i();

                // Each key is used as the name, and each value is cast to d4.a_2. A value of any
                // other type would throw ClassCastException here.
                for (String name : (Set<String>) statusMap.keySet()) {
                    d4.a_2 adapterStatus = (d4.a_2) statusMap.get(name);
                    String description = adapterStatus.c();
                    int latency = adapterStatus.d();
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", name, description, latency));
                }
        }
    }
}
