package com.unity3d.scar.adapter.v2000.c;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * One ad unit's signal record: the error or the QueryInfo that its query gave.
 */
public class b_2 {
    private String a;
    private String b;
    private QueryInfo c;

    public b_2(String adUnitId) {
        b = adUnitId;
    }

    public String a() {
        return a;
    }

    public void a(String error) {
        a = error;
    }

    public String b() {
        return b;
    }

    public QueryInfo c() {
        return c;
    }

    public void a(QueryInfo queryInfo) {
        c = queryInfo;
    }

    public String d() {
        return c == null ? null : c.getQuery();
    }
}
