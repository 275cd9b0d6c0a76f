package b.e.a.a.a;

/**
 * The adapters' error handler, handed in by their caller.
 */
public interface d {
    /**
     * Hears caller misuse, such as missing query info or show before load. Load failures from the
     * ad SDK go to the listener instead.
     */
    void handleError(b_2 error);
}
