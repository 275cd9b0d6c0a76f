/*
 * Stand-in for Google's mobile ads SDK (an ad service, not part of this app): a plain stand-in
 * that lets the SCAR adapters run. No ad network is reached; answers come later on the main thread.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
