/*
 * Loads and shows an interstitial ad. Loading passes the request and the ad unit from adConfig.b()
 * to InterstitialAd.load, together with the load callback held by its d holder, and that callback
 * stores the loaded ad in this loader's ad field. Showing displays that ad through SpecialsBridge,
 * or reports an error built from adConfig if nothing has loaded yet.
 */
package com.unity3d.scar.adapter.v2000.b;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.internal.special.SpecialsBridge;

public class c_2 extends a_2<InterstitialAd> {

    public c_2(Context context, com.unity3d.scar.adapter.v2000.c.b_2 queryInfo, b.e.a.a.a.l.c_2 adConfig, b.e.a.a.a.d errorHandler, b.e.a.a.a.f adListener) {
        super(context, adConfig, queryInfo, errorHandler);
        // listenerHolder must be a d, because a(...) casts it to get the interstitial load callback.
        listenerHolder = new d(adListener, this);
    }

    @Override
    protected void a(AdRequest adRequest, b.e.a.a.a.l.b_2 callback) {
        InterstitialAd.load(context, adConfig.b(), adRequest, ((d)listenerHolder).a());
    }

    @Override
    public void show(Activity activity) {
        if(ad != null) {
            SpecialsBridge.interstitialAdShow(ad, activity);
        }
        else {
            errorHandler.handleError(b.e.a.a.a.b_2.b(adConfig));
        }
    }
}
