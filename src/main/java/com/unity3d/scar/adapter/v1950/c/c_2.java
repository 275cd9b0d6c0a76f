/*
 * Collects query-info signals for interstitial and rewarded ad unit ids and reports them as one
 * JSON string. Each id gets a collector.a() call, a new record in the shared store under that id,
 * and an asynchronous generation whose callback fills the record and calls collector.b(). After
 * all requests are started, collector.a receives a reporter Runnable. That Runnable reads every
 * record in the store, not only the records from this call, and maps each record's b() to its d()
 * in the JSON object.
 */
package com.unity3d.scar.adapter.v1950.c;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class c_2 implements b.e.a.a.a.m.b_2 {

    /**
     * Static, so every instance shares the store passed to the most recent constructor. The report
     * Runnable reads it through c_2.cache.
     */
    private static d cache;

    public c_2(d cache) {
        c_2.cache = cache;
    }

    @Override
    public void a(Context context, String[] interstitialAdUnits, String[] rewardedAdUnits, b.e.a.a.a.m.a_2 callback) {
        b.e.a.a.a.a_2 collector = new b.e.a.a.a.a_2();

        // Generate the interstitial query info
        for (String id : interstitialAdUnits) {
            // Called before generation starts, so it comes ahead of the matching collector.b() in
            // the callback.
            collector.a();
            a(context, id, AdFormat.INTERSTITIAL, collector);
        }

        // Generate the rewarded query info
        for (String id : rewardedAdUnits) {
            collector.a();
            a(context, id, AdFormat.REWARDED, collector);
        }

        // Report the collected signals to the callback
        collector.a(new SignalsReporter(callback));
    }

    private void a(Context context, String id, AdFormat adFormat, b.e.a.a.a.a_2 collector) {
        AdRequest adRequest = new AdRequest.Builder().build();
        b_2 signalInfo = new b_2(id);
        a_2 queryCallback = new a_2(signalInfo, collector);
        // Stored before generate() so the record exists when the callback or the reporter runs; a
        // repeated id replaces the earlier record.
        cache.a(id, signalInfo);
        QueryInfo.generate(context, adFormat, adRequest, queryCallback);
    }

    private class SignalsReporter implements Runnable {
        private b.e.a.a.a.m.a_2 callback;

        public SignalsReporter(b.e.a.a.a.m.a_2 callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            Map<String, String> signals = new HashMap();
            String error = null;
            for (Map.Entry<String, b_2> signal : c_2.cache.a().entrySet()) {
                b_2 signalInfo = signal.getValue();
                // Every record adds an entry, including a failed one.
                signals.put(signalInfo.b(), signalInfo.d());
                if (signalInfo.a() != null) {
                    // If several records failed, the message comes from the last one seen in map
                    // order.
                    error = signalInfo.a();
                }
            }

            if(signals.size() > 0) {
                JSONObject json = new JSONObject(signals);
                callback.onSignalsCollected(json.toString());
            }
            else if(error == null) {
                callback.onSignalsCollected("");
            }
            else {
                callback.onSignalsCollectionFailed(error);
            }
        }
    }
}
