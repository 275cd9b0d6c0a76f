package com.unity3d.scar.adapter.v2000.b;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

/**
 * Shared loader. Subclasses assign e in their constructors, and show only succeeds once field a
 * holds an ad.
 */
public abstract class a_2<T> implements b.e.a.a.a.l.a_2 {

    protected Context b_4;
    protected b.e.a.a.a.l.c_2 c;
    protected com.unity3d.scar.adapter.v2000.c.b_2 d;
    protected b.e.a.a.a.d f;
    protected T a;
    protected b_2 e;

    public a_2(Context context, b.e.a.a.a.l.c_2 adConfig, com.unity3d.scar.adapter.v2000.c.b_2 queryInfo, b.e.a.a.a.d errorHandler) {
        this.b_4 = context;
        this.c = adConfig;
        this.d = queryInfo;
        this.f = errorHandler;
    }

    /**
     * Without query info nothing is loaded and the error handler is called instead.
     */
    public void a(b.e.a.a.a.l.b_2 callback) {
        if(d != null) {
            AdInfo adInfo = new AdInfo(d.c(),c.a());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // e must already be set; the subclass constructors assign it before this can run.
            e.a(callback);
            a(adRequest, callback);
        }
        else {
            f.handleError(b.e.a.a.a.b_2.a(c));
        }
    }

    protected abstract void a(AdRequest adRequest, b.e.a.a.a.l.b_2 callback);
}
