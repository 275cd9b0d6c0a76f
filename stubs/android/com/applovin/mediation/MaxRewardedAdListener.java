/*
 * Stand-in for AppLovin MAX (an ad service, not part of this app): a plain stand-in that lets the
 * app's ad code run. No ad network is reached; answers come later on the main thread.
 */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
