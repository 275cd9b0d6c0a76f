package b.e.a.a.a;

/**
 * The interstitial ad's listener, handed in by the adapters' caller.
 */
public interface f {
    void onAdLoaded();

    /**
     * The code as the ad SDK reports it, e.g. ERROR_CODE_INVALID_REQUEST for an empty ad unit id.
     */
    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();
}
