/*
 * Stand-in for Google's mobile ads SDK (an ad service, not part of this app): a plain stand-in
 * that lets the SCAR adapters run. No ad network is reached; answers come later on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What the interstitial and the rewarded ad share: loading and showing with the full-screen
 * callback.
 */
public abstract class FullScreenAd {
    /** The code given when the ad unit id is empty. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected static <T extends FullScreenAd> void load(final String adUnitId, final T ad, final AdLoadCallback<T> loadCallback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id"));
                } else {
                    loadCallback.onAdLoaded(ad);
                }
            }
        });
    }

    /** Shows the ad: the callback hears it showed, then whileShown runs, then it is dismissed. */
    protected void show(final Runnable whileShown) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                whileShown.run();
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
