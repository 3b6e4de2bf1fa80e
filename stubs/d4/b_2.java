// Stand-in for the Google Mobile Ads SDK (not served here): initialization status.
package d4;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> adapters;

    public b_2(Map<String, a_2> adapters) { this.adapters = adapters; }

    public Map<String, a_2> i() { return adapters; }
}
