package com.unity3d.scar.adapter.v2000.b;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the interstitial load callback, returning the same instance on every call to a().
 */
public class d extends b_2 {
    private final b.e.a.a.a.f b;
    private final c_2 c;
    private final FullScreenContentCallback d;
    private final InterstitialAdLoadCallback a = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            c.a = interstitialAd;
            interstitialAd.setFullScreenContentCallback(d);
            b.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            b.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    };

    public d(b.e.a.a.a.f listener, c_2 adLoader) {
        b = listener;
        c = adLoader;
        d = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                b.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                b.onAdClosed();
            }
        };
    }

    public InterstitialAdLoadCallback a() {
        return a;
    }
}
