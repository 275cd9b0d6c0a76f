/*
 * Connects rewarded-ad load, full-screen and reward events from the ads SDK to an adapter
 * listener. A successful load stores the ad in the owning loader's ad field, which show checks,
 * then attaches the full-screen callback and notifies the listener. A failed load forwards the
 * error code and message. The reward listener, fetched through b() when showing, reports an earned
 * reward without passing on the reward item's type or amount.
 */
package com.unity3d.scar.adapter.v2000.b;

import b.e.a.a.a.g;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class f extends b_2 {
    private final g listener;
    private final e adLoader;
    private final FullScreenContentCallback fullScreenContentCallback;
    /**
     * This initializer runs first, but it reads fullScreenContentCallback only when a load
     * completes, after the constructor has assigned it.
     */
    private final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            // Set before onAdLoaded, so a show triggered from the listener finds the ad.
            adLoader.ad = rewardedAd;
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
            listener.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            listener.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    };
    private final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            listener.onUserEarnedReward();
        }
    };

    public f(g listener, e adLoader) {
        this.listener = listener;
        this.adLoader = adLoader;
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                listener.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
            }
        };
    }

    public RewardedAdLoadCallback a() {
        return loadCallback;
    }

    public OnUserEarnedRewardListener b() {
        return rewardListener;
    }
}
