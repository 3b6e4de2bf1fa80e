// Stand-in for the Google Mobile Ads SDK (not served here): adapter status.
package d4;

public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String c() { return description; }

    public int d() { return latency; }
}
