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
        // e must be an f, because both load and show cast it to reach its callbacks.
        e = new f(adListener, this);
    }

    @Override
    protected void a(AdRequest adRequest, b.e.a.a.a.l.b_2 callback) {
        RewardedAd.load(b_4, c.b(), adRequest, ((f)e).a());
    }

    @Override
    public void show(Activity activity) {
        // Calling show without a loaded ad reports through the error handler. Otherwise the shared
        // reward listener is passed along.
        if(a != null) {
            SpecialsBridge.rewardedAdShow(a, activity, ((f)e).b());
        }
        else {
            f.handleError(b.e.a.a.a.b_2.b(c));
        }
    }
}
