package com.unity3d.scar.adapter.v2000.b;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

/**
 * Shared loader. Subclasses assign listenerHolder in their constructors, and show only succeeds
 * once a load has set ad.
 */
public abstract class a_2<T> implements b.e.a.a.a.l.a_2 {

    protected Context context;
    protected b.e.a.a.a.l.c_2 adConfig;
    protected com.unity3d.scar.adapter.v2000.c.b_2 queryInfo;
    protected b.e.a.a.a.d errorHandler;
    protected T ad;
    protected b_2 listenerHolder;

    public a_2(Context context, b.e.a.a.a.l.c_2 adConfig, com.unity3d.scar.adapter.v2000.c.b_2 queryInfo, b.e.a.a.a.d errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    /**
     * Without query info nothing is loaded and the error handler is called instead.
     */
    public void a(b.e.a.a.a.l.b_2 callback) {
        if(queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo.c(),adConfig.a());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // listenerHolder must already be set; the subclass constructors assign it before this can
            // run.
            listenerHolder.a(callback);
            a(adRequest, callback);
        }
        else {
            errorHandler.handleError(b.e.a.a.a.b_2.a(adConfig));
        }
    }

    protected abstract void a(AdRequest adRequest, b.e.a.a.a.l.b_2 callback);
}
