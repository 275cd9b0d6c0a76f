package com.unity3d.scar.adapter.v2000.b;

import b.e.a.a.a.g;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Holds the rewarded load callback and reward listener. The same instances are returned on every
 * call, so load and show use the same objects.
 */
public class f extends b_2 {
    private final g c;
    private final e d;
    private final FullScreenContentCallback e;
    private final RewardedAdLoadCallback a = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            d.a = rewardedAd;
            rewardedAd.setFullScreenContentCallback(e);
            c.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            c.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    };
    private final OnUserEarnedRewardListener b = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            c.onUserEarnedReward();
        }
    };

    public f(g listener, e adLoader) {
        c = listener;
        d = adLoader;
        e = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                c.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                c.onAdClosed();
            }
        };
    }

    public RewardedAdLoadCallback a() {
        return a;
    }

    public OnUserEarnedRewardListener b() {
        return b;
    }
}
