package org.cocos2dx.javascript.SDK.MAXSDK;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class MAXInterstitialAd {

    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures and is reset to 0 on a successful load.
     */
    private int retryAttempt;


    MaxAdListener listener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            // Interstitial ad is ready to be shown

            // Reset retry attempt
            retryAttempt = 0;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {}

        @Override
        public void onAdClicked(MaxAd ad) {}

        @Override
        public void onAdHidden(MaxAd ad) {
            // Interstitial ad is hidden. Pre-load the next ad
            interstitialAd.loadAd();
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error)
        {
            // Interstitial ad failed to load
            // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            retryAttempt++;
            // The delay doubles per failure and is capped at 2^6 seconds. Attempt 1 waits 2 s,
            // attempt 3 waits 8 s, and attempt 6 or later waits 64 s.
            long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

            // new Handler() binds to the calling thread's Looper, so the retry runs on the thread
            // that delivered the failure.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.loadAd();
                }
            }, delayMillis );
        }

        @Override
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
        {
            // Interstitial ad failed to display. Load the next ad.
            interstitialAd.loadAd();
        }
    };

    /**
     * Must run before load or show, since both dereference interstitialAd.
     */
    public void initInterstitialAd(String id) {
        interstitialAd = new MaxInterstitialAd(id, MAXSDK.getInstance().getContext() );
        interstitialAd.setListener(listener);
        interstitialAd.loadAd();
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd();
    }


    public void showInterstitalAd() {
        // If no ad is ready, nothing is shown and nothing is reported.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }




}
