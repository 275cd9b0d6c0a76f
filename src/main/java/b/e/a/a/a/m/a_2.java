package b.e.a.a.a.m;

/**
 * Hears the result of a signals collection.
 */
public interface a_2 {
    /**
     * signals is a JSON object keyed by ad unit id. It is the empty string when both unit lists
     * are empty.
     */
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
