/*
 * Stand-in for AppLovin MAX (an ad service, not part of this app): a plain stand-in that lets the
 * app's ad code run. No ad network is reached; answers come later on the main thread.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * What the interstitial and the rewarded ad share: loading, readiness and showing. Each event is
 * logged (tag AppLovinSdk) before the listener hears it, as the SDK's verbose log would show it.
 */
abstract class FullscreenAd implements MaxAd {
    /** The error codes given when the ad unit id is empty and when no ad is ready to show. */
    static final int INVALID_AD_UNIT_ID = 1;
    static final int NOT_READY = 2;
    public static final String TAG = "AppLovinSdk";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean ready;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    abstract MaxAdListener listener();

    /** Between onAdDisplayed and onAdHidden: the rewarded ad tells of the reward here. */
    void onShown() {
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    log("onAdLoadFailed");
                    listener().onAdLoadFailed(adUnitId, error(INVALID_AD_UNIT_ID));
                } else {
                    ready = true;
                    log("onAdLoaded");
                    listener().onAdLoaded(FullscreenAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        final boolean shown = ready;
        ready = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!shown) {
                    log("onAdDisplayFailed");
                    listener().onAdDisplayFailed(FullscreenAd.this, error(NOT_READY));
                    return;
                }
                log("onAdDisplayed");
                listener().onAdDisplayed(FullscreenAd.this);
                onShown();
                log("onAdHidden");
                listener().onAdHidden(FullscreenAd.this);
            }
        });
    }

    private void log(String event) {
        Log.i(TAG, event + " " + adUnitId);
    }

    private static MaxError error(final int code) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }
        };
    }
}
