/*
 * Stand-in for Google's mobile ads SDK (an ad service, not part of this app): a plain stand-in
 * that lets the SCAR adapters run. No ad network is reached; answers come later on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        load(adUnitId, new InterstitialAd(), loadCallback);
    }

    public void show(Activity activity) {
        show(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
