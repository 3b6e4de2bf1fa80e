/*
 * Wraps the font_size preferences file, which holds one int under the key level; reading gives 2,
 * the middle size, until a level has been saved.
 */
package fonts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored font-size level of the article page, 0 (smallest) to 4 (largest).
 */
public final class FontSizePref {
    public final SharedPreferences prefs;
    public final int kind;

    public FontSizePref(Context context, int kind) {
        this.prefs = context.getSharedPreferences("font_size", Context.MODE_PRIVATE);
        this.kind = kind;
    }

    public int g() {
        return prefs.getInt("level", 2);
    }

    public void setLevel(int level) {
        prefs.edit().putInt("level", level).apply();
    }
}
