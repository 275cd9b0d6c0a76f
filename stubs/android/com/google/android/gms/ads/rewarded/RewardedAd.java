/*
 * Stand-in for Google's mobile ads SDK (an ad service, not part of this app): a plain stand-in
 * that lets the SCAR adapters run. No ad network is reached; answers come later on the main thread.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        load(adUnitId, new RewardedAd(), loadCallback);
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        show(new Runnable() {
            @Override
            public void run() {
                // Every showing earns the reward in this stub, unlike the Google SDK, which
                // rewards only a watched ad.
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
            }
        });
    }
}
