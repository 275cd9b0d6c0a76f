/*
 * Connects interstitial load and full-screen events from the ads SDK to an adapter listener. A
 * successful load writes the ad into the owning loader's ad field, which that loader's show
 * checks, then attaches the full-screen callback and reports success. A failed load forwards the
 * error code and message. Showing and dismissing map to onAdOpened and onAdClosed.
 */
package com.unity3d.scar.adapter.v2000.b;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class d extends b_2 {
    private final b.e.a.a.a.f listener;
    private final c_2 adLoader;
    private final FullScreenContentCallback fullScreenContentCallback;
    /**
     * This initializer runs before the constructor body, but it reads fullScreenContentCallback
     * only when a load completes, after the constructor has assigned it.
     */
    private final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // Set before onAdLoaded, so a show triggered from the listener finds the ad.
            adLoader.ad = interstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            listener.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            listener.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    };

    public d(b.e.a.a.a.f listener, c_2 adLoader) {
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

    public InterstitialAdLoadCallback a() {
        return loadCallback;
    }
}
