package fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The two bundled typefaces: bold for titles, light for details.
 */
public final class FontProvider {
    public static Typeface titleTypeface(Context context) {
        // Each call builds a new Typeface from the assets; a missing font file throws.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    public static Typeface detailTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
    }
}
