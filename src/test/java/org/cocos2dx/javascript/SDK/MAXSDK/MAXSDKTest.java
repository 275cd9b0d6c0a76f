/*
 * Tests MAXSDK's static entry points by reading two logs. The AppLovinSdk tag records ad events,
 * and Cocos2dxJavascriptJavaBridge.TAG records the calls sent back to the scripts, each starting
 * with SCRIPT. Most tests launch AppActivity and run the clock past init, then call MAXSDK, idle
 * the looper and compare the logs as ordered lists. They cover the interstitial cycle, rewarded
 * results, the retry schedule for failed loads and calls made before init finishes.
 */
package org.cocos2dx.javascript.SDK.MAXSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MAXSDKTest {
    /**
     * Prefix of every rewarded-video call the tests expect the scripts to receive.
     */
    private static final String SCRIPT = "NativeBridge.MAXSDK.rewardVideo.";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The launch starts the SDK init, and advancing by INIT_MILLIS completes it, so later calls
     * are not treated as coming before init.
     */
    private static void startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        idleFor(AppLovinSdk.INIT_MILLIS);
    }

    /** What the AppLovin stand-in logged (its events) or the engine stand-in logged (the scripts' calls). */
    private static List<String> logged(String tag) {
        // Copies the messages in log order; each call builds a new list, so tests call it again
        // after each step.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> scripts() {
        return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    private static List<String> adEvents() {
        return logged("AppLovinSdk");
    }

    @Test
    public void interstitialLoadsShowsWhenReadyAndReloads() {
        startApp();
        MAXSDK.initMaxInterAD("inter-unit");
        idle();
        assertEquals(Arrays.asList("onAdLoaded inter-unit"), adEvents());

        MAXSDK.showInterAd(1);
        // Two shows in a row with one ad loaded produce a single display and hide followed by one
        // reload, so the second show adds no events.
        MAXSDK.showInterAd(2);
        idle();
        assertEquals(Arrays.asList("onAdLoaded inter-unit", "onAdDisplayed inter-unit", "onAdHidden inter-unit",
                "onAdLoaded inter-unit"), adEvents());

        MAXSDK.loadInterAd();
        idle();
        // loadInterAd adds exactly one load, the fifth event at index 4.
        assertEquals(5, adEvents().size());
        assertEquals("onAdLoaded inter-unit", adEvents().get(4));
    }

    @Test
    public void rewardedVideoTellsTheScripts() {
        startApp();
        MAXSDK.initRewardVideoAd("reward-unit", 0);
        idle();
        assertEquals(Arrays.asList(SCRIPT + "addADLoadSuccessCallBack();"), scripts());

        MAXSDK.showRewardVideoAd();
        idle();
        // A full view sends the completion with 0, then the close with -1, then the reload's
        // success.
        assertEquals(Arrays.asList(SCRIPT + "addADLoadSuccessCallBack();", SCRIPT + "onShowAdCompleteCb(0);",
                SCRIPT + "addADCloesCallBack(-1);", SCRIPT + "addADLoadSuccessCallBack();"), scripts());

        MAXSDK.loadRewardVideoAd("reward-unit");
        idle();
        assertEquals(5, scripts().size());
        assertEquals(SCRIPT + "addADLoadSuccessCallBack();", scripts().get(4));
    }

    @Test
    public void rewardedVideoClosedBeforeTheRewardTellsTheScripts() {
        startApp();
        MAXSDK.initRewardVideoAd("reward-unit", 0);
        idle();
        // Flags the instance for this unit and the launched activity, so the next show closes
        // before its reward.
        MaxRewardedAd.getInstance("reward-unit", MAXSDK.getInstance().getContext()).closedBeforeReward = true;
        MAXSDK.showRewardVideoAd();
        idle();
        // No completion call this time, and the close carries 1 instead of -1.
        assertEquals(Arrays.asList(SCRIPT + "addADLoadSuccessCallBack();", SCRIPT + "addADCloesCallBack(1);",
                SCRIPT + "addADLoadSuccessCallBack();"), scripts());
    }

    @Test
    public void failedLoadsRetryOnDoublingDelaysUpTo64Seconds() {
        startApp();
        MAXSDK.initMaxInterAD("");
        MAXSDK.initRewardVideoAd("", 0);
        idle();
        // Retry delays in seconds: doubling from 2 up to 64, then held at 64.
        long[] seconds = {2, 4, 8, 16, 32, 64, 64};
        // Both the interstitial and the rewarded ad fail each attempt; only the latter tells the scripts.
        for (int attempt = 1; attempt <= seconds.length; attempt++) {
            // One ms before each retry falls due, the counts are unchanged. Attempt 1: at 1999 ms
            // there are 2 ad events (both initial failures) and 1 script call; at 2000 ms there
            // are 4 and 2.
            idleFor(seconds[attempt - 1] * 1000 - 1);
            assertEquals(2 * attempt, adEvents().size());
            assertEquals(attempt, scripts().size());
            idleFor(1);
            assertEquals(2 * (attempt + 1), adEvents().size());
            assertEquals(attempt + 1, scripts().size());
        }
        assertTrue(adEvents().stream().allMatch(e -> e.equals("onAdLoadFailed ")));
        assertTrue(scripts().stream().allMatch(s -> s.equals(SCRIPT + "addADloadFailCallBack();")));
    }

    @Test
    public void interstitialBeforeInitIsIgnoredAndRewardedLoadsOnceInitFinishes() {
        Robolectric.buildActivity(AppActivity.class).setup();
        MAXSDK.initMaxInterAD("early-inter");
        MAXSDK.initRewardVideoAd("early-reward", 0);
        MAXSDK.loadRewardVideoAd("early-reward");
        idle();
        // The clock has not passed the init delay, so no call above has produced an ad event yet.
        assertFalse(MAXSDK.getInstance().isInitFinish);
        assertTrue(adEvents().isEmpty());

        idleFor(AppLovinSdk.INIT_MILLIS);
        assertTrue(MAXSDK.getInstance().isInitFinish);
        // Only the rewarded unit loads, and only once, although both initRewardVideoAd and
        // loadRewardVideoAd asked for it before init; the early interstitial never loads.
        assertEquals(Arrays.asList("onAdLoaded early-reward"), adEvents());
        assertEquals(Arrays.asList(SCRIPT + "addADLoadSuccessCallBack();"), scripts());
    }
}
