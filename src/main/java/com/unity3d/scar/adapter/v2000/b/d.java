package com.unity3d.scar.adapter.v2000.b;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the interstitial load callback, returning the same instance on every call to a().
 */
public class d extends b_2 {
    private final InterstitialAdLoadCallback a = new InterstitialAdLoadCallback() {

    };

    public d(b.e.a.a.a.f listener, c_2 adLoader) {
        new FullScreenContentCallback() {

        };
    }

    public InterstitialAdLoadCallback a() {
        return a;
    }
}
