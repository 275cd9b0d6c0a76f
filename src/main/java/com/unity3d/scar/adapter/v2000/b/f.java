package com.unity3d.scar.adapter.v2000.b;

import b.e.a.a.a.g;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Holds the rewarded load callback and reward listener. The same instances are returned on every
 * call, so load and show use the same objects.
 */
public class f extends b_2 {
    private final RewardedAdLoadCallback a = new RewardedAdLoadCallback() {

    };
    private final OnUserEarnedRewardListener b = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {

        }
    };

    public f(g listener, e adLoader) {
        new FullScreenContentCallback() {

        };
    }

    public RewardedAdLoadCallback a() {
        return a;
    }

    public OnUserEarnedRewardListener b() {
        return b;
    }
}
