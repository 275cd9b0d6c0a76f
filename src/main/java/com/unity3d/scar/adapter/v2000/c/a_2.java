/*
 * Receives the result of one query-info generation: it stores the query info or the error message
 * on its signal record, then calls collector.b() on either outcome, once per request, matching the
 * one collector.a() that c_2 makes before each request.
 */
package com.unity3d.scar.adapter.v2000.c;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class a_2 extends QueryInfoGenerationCallback {
    private b_2 signalInfo;
    private b.e.a.a.a.a_2 collector;

    public a_2(b_2 signalInfo, b.e.a.a.a.a_2 collector) {
        this.signalInfo = signalInfo;
        this.collector = collector;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signalInfo.a(queryInfo);
        collector.b();
    }

    @Override
    public void onFailure(String errorMessage) {
        signalInfo.a(errorMessage);
        collector.b();
    }
}
