/*
 * Runs the whole game start-up under Robolectric. It sets device ids, starts a local
 * AttributionServer and launches AppActivity, whose onCreate inits MAXSDK and QidongSdk through
 * SDKWrapper. It then answers the permission request and calls MAXSDK's static entry points in the
 * order the scripts would. ShadowLog is sent to System.out so SDK and bridge logs print inline
 * with the step headings. Main-thread work is driven by idling the looper, while the install
 * reports are awaited on the server and by polling the log.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import attribution.AttributionServer;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import java.time.Duration;

import org.cocos2dx.javascript.SDK.MAXSDK.MAXSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android (Robolectric, the host here) launches AppActivity, a user answers the phone
 * state request, and the game's scripts call MAXSDK as they would through the engine's bridge. The
 * log shows the SDK init, both install reports and the scripts' callbacks (Cocos2dxJavascriptJavaBridge).
 * Run it with: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Prints a heading so the log lines that follow can be read step by step.
     */
    private static void step(String what) {
        System.out.println("== " + what);
    }

    /**
     * Moves the main looper's clock forward by millis and runs each task that falls due;
     * idleFor(0) runs only what is due now.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void run() throws Exception {
        // Must come before the launch so the SDKs' log lines from onCreate onward are printed.
        ShadowLog.stream = System.out;
        AttributionServer server = new AttributionServer().start();

        // The device's own ids, as a phone has them.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3c1a9e0b7f2468");
        // Set before launch and before the grant, so once READ_PHONE_STATE is granted,
        // DevicesUtil.getIMEI finds this value instead of null.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei("860000000000001");

        step("Android launches AppActivity");
        // setup runs create, start and resume, so SDKWrapper.init has already run for both SDKs
        // when this returns.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        step("the scripts ask for a rewarded video before the SDK's init answer; it loads once init finishes");
        // The SDK init has not finished yet at this point; idleFor(INIT_MILLIS) then moves the
        // clock past the init delay.
        MAXSDK.initRewardVideoAd("reward-unit", 0);
        idleFor(AppLovinSdk.INIT_MILLIS);

        step("the user grants READ_PHONE_STATE");
        // Granting in the shadow app first means later permission checks, such as getIMEI's, see
        // the permission as granted. The activity's result callback then forwards the same code
        // and names to each SDK.
        PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Waits up to 10000 ms for two reports to arrive and prints what awaitReports returns.
        step("the attribution server received " + server.awaitReports(2, 10000));
        // QidongSdk logs the server's answers from its own threads; a failed report never logs one.
        long end = System.currentTimeMillis() + 10000;
        // Polls every 50 ms until two "result:" lines appear or 10 s pass; the deadline ends the
        // loop when a report fails and never logs.
        while (ShadowLog.getLogsForTag("qidong_sdk").stream().filter(l -> l.msg.startsWith("result:")).count() < 2
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }

        step("the scripts init, show and reload an interstitial");
        MAXSDK.initMaxInterAD("inter-unit");
        // idleFor(0) runs the callbacks posted for the current time without advancing the clock.
        idleFor(0);
        MAXSDK.showInterAd(0);
        idleFor(0);
        MAXSDK.loadInterAd();
        idleFor(0);

        step("the scripts init, show and reload a rewarded video");
        MAXSDK.initRewardVideoAd("reward-unit", 0);
        idleFor(0);
        MAXSDK.showRewardVideoAd();
        idleFor(0);
        MAXSDK.loadRewardVideoAd("reward-unit");
        idleFor(0);

        step("the user closes a rewarded video before its end; the scripts hear the close with 1");
        // Sets the flag on the instance for this unit id and activity, so the next show closes
        // before its reward.
        MaxRewardedAd.getInstance("reward-unit", controller.get()).closedBeforeReward = true;
        MAXSDK.showRewardVideoAd();
        idleFor(0);

        step("the scripts init a rewarded video with an empty ad unit id; it is retried after 2 s");
        MAXSDK.initRewardVideoAd("", 1);
        // 2000 ms covers the first retry delay; MAXSDKTest shows the schedule starting at 2 s.
        idleFor(2000);

        step("the activity closes");
        // Destroying the activity runs AppActivity.onDestroy, which forwards to each SDK through
        // SDKWrapper.
        controller.pause().stop().destroy();
        server.stop();
        step("done");
    }
}
