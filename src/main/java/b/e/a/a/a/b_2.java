package b.e.a.a.a;

/**
 * The error that the adapters hand to the error handler, naming the ad unit.
 */
public class b_2 {
    private final String message;

    /**
     * Private, so every instance comes from a factory and its message names the ad unit.
     */
    private b_2(String message) {
        this.message = message;
    }

    /** No query info for the ad unit. */
    public static b_2 a(b.e.a.a.a.l.c_2 adConfig) {
        return new b_2("No query info for ad unit " + adConfig.b());
    }

    /** Show called before the ad loaded. */
    public static b_2 b(b.e.a.a.a.l.c_2 adConfig) {
        return new b_2("Show called before the ad loaded for ad unit " + adConfig.b());
    }

    @Override
    public String toString() {
        // The handler receives this text, and the tests compare it word for word.
        return message;
    }
}
