/*
 * Tests the SCAR adapters with one ScarExample.Caller per test acting as every listener, so
 * assertions compare the exact ordered list of callback strings. signals() idles the looper,
 * expects exactly one signals event and parses its payload as a JSON object keyed by ad unit id.
 * The v2000 ad tests first run a collection to fill a cache d, then build ads from that cache's
 * per-unit records and check their load, show and reward events. The last test covers empty unit
 * lists, a missing query, a show before load and a failed load.
 */
package com.unity3d.scar.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScarAdaptersTest {
    private static final String[] INTERSTITIAL = {"inter-unit"};
    private static final String[] REWARDED = {"reward-unit"};
    /**
     * Empty unit list for the case where a collection has nothing to query.
     */
    private static final String[] NONE = {};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test method, so this event list starts empty in each
     * test.
     */
    private final ScarExample.Caller heard = new ScarExample.Caller();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes the signals event it parses, so later assertions in the same test see only ad
     * events; substring(8) drops the 8-character "signals " prefix.
     */
    private JSONObject signals() throws Exception {
        idle();
        assertEquals(1, heard.events.size());
        assertTrue(heard.events.get(0), heard.events.get(0).startsWith("signals {"));
        return new JSONObject(heard.events.remove(0).substring("signals ".length()));
    }

    /**
     * Returns the filled cache after the collection's event has been checked and consumed.
     */
    private com.unity3d.scar.adapter.v2000.c.d v2000Signals() throws Exception {
        com.unity3d.scar.adapter.v2000.c.d cache = new com.unity3d.scar.adapter.v2000.c.d();
        new com.unity3d.scar.adapter.v2000.c.c_2(cache).a(context, INTERSTITIAL, REWARDED, heard);
        signals();
        return cache;
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void v1950CollectsAQueryForEachAdUnit() throws Exception {
        new com.unity3d.scar.adapter.v1950.c.c_2(new com.unity3d.scar.adapter.v1950.c.d())
                .a(context, INTERSTITIAL, REWARDED, heard);
        JSONObject json = signals();
        // Two keys, one for each unit across both arrays.
        assertEquals(2, json.length());
        assertTrue(json.getString("inter-unit").startsWith("interstitial_"));
        assertTrue(json.getString("reward-unit").startsWith("rewarded_"));
    }

    @Test
    public void v2000CollectsAQueryForEachAdUnit() throws Exception {
        com.unity3d.scar.adapter.v2000.c.d cache = new com.unity3d.scar.adapter.v2000.c.d();
        new com.unity3d.scar.adapter.v2000.c.c_2(cache).a(context, INTERSTITIAL, REWARDED, heard);
        JSONObject json = signals();
        assertEquals(2, json.length());
        // The reported query must equal the one stored in the cache for that unit, which ties the
        // callback payload to the cache the ads read.
        assertEquals(cache.a("inter-unit").c().getQuery(), json.getString("inter-unit"));
        assertTrue(json.getString("reward-unit").startsWith("rewarded_"));
    }

    @Test
    public void v2000InterstitialLoadsAndShows() throws Exception {
        com.unity3d.scar.adapter.v2000.c.d cache = v2000Signals();
        com.unity3d.scar.adapter.v2000.b.c_2 ad = new com.unity3d.scar.adapter.v2000.b.c_2(context,
                cache.a("inter-unit"), new b.e.a.a.a.l.c_2("ad-string", "inter-unit"), heard, heard);
        // heard also serves as the load listener; the load has to be idled through before show can
        // open the ad.
        ad.a(heard);
        idle();
        ad.show(activity());
        idle();
        // Exactly these three events in this order; any error or failure callback would add to the
        // list.
        assertEquals(Arrays.asList("loaded", "opened", "closed"), heard.events);
    }

    @Test
    public void v2000RewardedLoadsShowsAndRewards() throws Exception {
        com.unity3d.scar.adapter.v2000.c.d cache = v2000Signals();
        com.unity3d.scar.adapter.v2000.b.e ad = new com.unity3d.scar.adapter.v2000.b.e(context,
                cache.a("reward-unit"), new b.e.a.a.a.l.c_2("ad-string", "reward-unit"), heard, heard);
        ad.a(heard);
        idle();
        ad.show(activity());
        idle();
        // The reward must arrive between opened and closed.
        assertEquals(Arrays.asList("loaded", "opened", "reward", "closed"), heard.events);
    }

    @Test
    public void emptyCollectionsAndErrorsReachTheCaller() throws Exception {
        new com.unity3d.scar.adapter.v2000.c.c_2(new com.unity3d.scar.adapter.v2000.c.d()).a(context, NONE, NONE, heard);
        new com.unity3d.scar.adapter.v1950.c.c_2(new com.unity3d.scar.adapter.v1950.c.d()).a(context, NONE, NONE, heard);
        // Both collectors report with no idle in between, in call order, and each payload is an
        // empty string after the prefix.
        assertEquals(Arrays.asList("signals ", "signals "), heard.events);
        heard.events.clear();

        // A null record sends the missing-query error to handleError, not to the load listener.
        new com.unity3d.scar.adapter.v2000.b.c_2(context, null, new b.e.a.a.a.l.c_2("ad-string", "no-query"), heard, heard)
                .a(heard);
        // A show without any load gives the show-before-load error, which names this unit.
        new com.unity3d.scar.adapter.v2000.b.e(context, null, new b.e.a.a.a.l.c_2("ad-string", "not-loaded"), heard, heard)
                .show(activity());
        assertEquals(Arrays.asList("error No query info for ad unit no-query",
                "error Show called before the ad loaded for ad unit not-loaded"), heard.events);
        heard.events.clear();

        com.unity3d.scar.adapter.v2000.c.d cache = v2000Signals();
        // The query is real but the unit id is empty, so the load fails through onAdFailedToLoad
        // with the invalid-request code instead of through handleError.
        new com.unity3d.scar.adapter.v2000.b.e(context, cache.a("reward-unit"), new b.e.a.a.a.l.c_2("ad-string", ""),
                heard, heard).a(heard);
        idle();
        assertEquals(Arrays.asList("failed to load " + com.google.android.gms.ads.FullScreenAd.ERROR_CODE_INVALID_REQUEST),
                heard.events);
    }
}
