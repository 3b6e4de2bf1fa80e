package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored font-size level of the article page, 0 (smallest) to 4 (largest).
 */
public final class n3_2 {
    public final SharedPreferences prefs;
    public final int n;

    public n3_2(Context context, int n) {
        this.prefs = context.getSharedPreferences("font_size", Context.MODE_PRIVATE);
        this.n = n;
    }

    public int g() {
        return prefs.getInt("level", 2);
    }

    public void setLevel(int level) {
        prefs.edit().putInt("level", level).apply();
    }
}
