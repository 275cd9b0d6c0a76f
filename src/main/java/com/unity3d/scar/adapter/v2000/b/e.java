/*
 * Loads and shows a rewarded ad. Loading passes the request and the ad unit from adConfig.b() to
 * RewardedAd.load, together with the load callback of its f holder, and that callback stores the
 * loaded ad in this loader's ad field. Showing hands that ad, the activity and the holder's reward
 * listener to SpecialsBridge, or reports an error from adConfig if no ad has loaded.
 */
package com.unity3d.scar.adapter.v2000.b;

import android.app.Activity;
import android.content.Context;

import b.e.a.a.a.g;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.safedk.android.internal.special.SpecialsBridge;

public class e extends a_2<RewardedAd> {

    public e(Context context, com.unity3d.scar.adapter.v2000.c.b_2 queryInfo, b.e.a.a.a.l.c_2 adConfig, b.e.a.a.a.d errorHandler, g adListener) {
        super(context, adConfig, queryInfo, errorHandler);
        // listenerHolder must be an f, because both load and show cast it to reach its callbacks.
        listenerHolder = new f(adListener, this);
    }

    @Override
    protected void a(AdRequest adRequest, b.e.a.a.a.l.b_2 callback) {
        RewardedAd.load(context, adConfig.b(), adRequest, ((f)listenerHolder).a());
    }

    @Override
    public void show(Activity activity) {
        if(ad != null) {
            SpecialsBridge.rewardedAdShow(ad, activity, ((f)listenerHolder).b());
        }
        else {
            errorHandler.handleError(b.e.a.a.a.b_2.b(adConfig));
        }
    }
}
