package b.e.a.a.a.m;

import android.content.Context;

/**
 * Collects the signals for the given interstitial and rewarded ad units.
 */
public interface b_2 {
    /**
     * Either array may be empty. The callback is still heard exactly once.
     */
    void a(Context context, String[] interstitialAdUnits, String[] rewardedAdUnits, a_2 callback);
}
