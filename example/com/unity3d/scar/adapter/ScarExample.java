/*
 * Drives the SCAR adapter classes end to end under Robolectric. One Caller object implements all
 * four listener and error-handler interfaces, so every callback lands in a single printed, ordered
 * event list. run collects signals with the v1950 and v2000 collectors and keeps the v2000 cache
 * d. That cache's per-unit records then feed the v2000 interstitial c_2 and the rewarded e, which
 * are loaded and shown. The main looper is idled after each step so that posted callbacks run
 * before the next step starts.
 */
package com.unity3d.scar.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the SCAR adapters' caller (Unity Ads' core, not in the app): collects signals with both
 * adapter versions, then loads and shows a v2000 interstitial and rewarded ad with the query info
 * that the collection stored, printing what the listeners hear.
 * Run it with: mvn -B test -Dtest=ScarExample
 */
@RunWith(RobolectricTestRunner.class)
public class ScarExample {

    /** The caller's listeners and error handler: each call is printed and recorded. */
    public static class Caller implements b.e.a.a.a.g, b.e.a.a.a.d, b.e.a.a.a.m.a_2, b.e.a.a.a.l.b_2 {
        /**
         * Every callback is recorded here in arrival order; the tests read, remove and clear
         * entries directly, so the list must stay public and mutable.
         */
        public final List<String> events = new ArrayList<>();

        /**
         * Each callback both prints and records, so the console output and the list always agree.
         */
        private void heard(String event) {
            System.out.println("caller heard: " + event);
            events.add(event);
        }

        @Override public void onSignalsCollected(String signals) { heard("signals " + signals); }
        @Override public void onSignalsCollectionFailed(String errorMessage) { heard("signals failed " + errorMessage); }
        @Override public void handleError(b.e.a.a.a.b_2 error) { heard("error " + error); }
        @Override public void onAdLoaded() { heard("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode, String errorMessage) { heard("failed to load " + errorCode); }
        @Override public void onAdOpened() { heard("opened"); }
        @Override public void onAdClosed() { heard("closed"); }
        @Override public void onUserEarnedReward() { heard("reward"); }
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock, so anything posted
     * with a delay stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Caller caller = new Caller();
        // One-element arrays, so each collection queries exactly two units; the same ids are later
        // used to look up the cached records.
        String[] interstitial = {"inter-unit"};
        String[] rewarded = {"reward-unit"};

        System.out.println("== v1950 signals");
        new com.unity3d.scar.adapter.v1950.c.c_2(new com.unity3d.scar.adapter.v1950.c.d())
                .a(context, interstitial, rewarded, caller);
        idle();

        System.out.println("== v2000 signals");
        // Kept in a variable because the v2000 collector fills this cache, and signals.a(unitId)
        // later returns that unit's b_2 record for the ads.
        com.unity3d.scar.adapter.v2000.c.d signals = new com.unity3d.scar.adapter.v2000.c.d();
        new com.unity3d.scar.adapter.v2000.c.c_2(signals).a(context, interstitial, rewarded, caller);
        idle();

        System.out.println("== v2000 interstitial: show before load, then load and show");
        com.unity3d.scar.adapter.v2000.b.c_2 inter = new com.unity3d.scar.adapter.v2000.b.c_2(context,
                signals.a("inter-unit"), new b.e.a.a.a.l.c_2("inter-ad-string", "inter-unit"), caller, caller);
        // Nothing is loaded yet, so this show reaches the caller's handleError with the
        // show-before-load error rather than an ad event.
        inter.show(activity);
        // The caller also serves as the load listener, so loaded or failed-to-load lands in the
        // same event list.
        inter.a(caller);
        idle();
        // Same object, now after its load has been idled through, so this show opens and closes
        // the ad.
        inter.show(activity);
        idle();

        System.out.println("== v2000 rewarded: load and show");
        com.unity3d.scar.adapter.v2000.b.e reward = new com.unity3d.scar.adapter.v2000.b.e(context,
                signals.a("reward-unit"), new b.e.a.a.a.l.c_2("reward-ad-string", "reward-unit"), caller, caller);
        reward.a(caller);
        idle();
        reward.show(activity);
        idle();
    }
}
