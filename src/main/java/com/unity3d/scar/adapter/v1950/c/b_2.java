package com.unity3d.scar.adapter.v1950.c;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * One ad unit's signal record: the error or the QueryInfo that its query gave.
 */
public class b_2 {
    private String error;
    private String adUnitId;
    private QueryInfo queryInfo;

    /**
     * The ad unit id is fixed here and has no setter.
     */
    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String a() {
        return error;
    }

    public void a(String error) {
        this.error = error;
    }

    public String b() {
        return adUnitId;
    }

    public void a(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    /**
     * Null until a QueryInfo is stored, so callers must check before use.
     */
    public String d() {
        return queryInfo == null ? null : queryInfo.getQuery();
    }
}
