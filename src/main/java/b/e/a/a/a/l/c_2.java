package b.e.a.a.a.l;

/**
 * The ad metadata: a() the ad string, b() the ad unit id.
 */
public class c_2 {
    private final String a;
    private final String b;

    public c_2(String adString, String adUnitId) {
        a = adString;
        b = adUnitId;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }
}
