package b.e.a.a.a.l;

/**
 * The ad metadata: a() the ad string, b() the ad unit id.
 */
public class c_2 {
    private final String adString;
    private final String adUnitId;

    /**
     * adUnitId appears in every error message. An empty id makes the ad's load fail.
     */
    public c_2(String adString, String adUnitId) {
        this.adString = adString;
        this.adUnitId = adUnitId;
    }

    public String a() {
        return adString;
    }

    public String b() {
        return adUnitId;
    }
}
