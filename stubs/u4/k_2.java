// Stand-in for the consent (UMP) SDK (not served here): debug settings builder.
package u4;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public int d; // debug geography
    public final List<String> e = new ArrayList<>(); // test device ids

    public k_2(Context ctx) {}

    public Object a() { return this; }
}
