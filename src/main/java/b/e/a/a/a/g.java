package b.e.a.a.a;

/**
 * The rewarded ad's listener, handed in by the adapters' caller.
 */
public interface g extends f {
    /**
     * In the v2000 rewarded ad it comes after onAdOpened and before onAdClosed.
     */
    void onUserEarnedReward();
}
