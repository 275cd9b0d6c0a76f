/*
 * Launches AppActivity and checks that SDKWrapper hands that same activity to both SDK singletons.
 * It then checks that moving the clock by AppLovinSdk.INIT_MILLIS finishes MAXSDK's init and
 * leaves QidongSdk with an OAID. Finally it checks that the pause, stop and destroy path
 * completes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;

import java.time.Duration;

import org.cocos2dx.javascript.SDK.MAXSDK.MAXSDK;
import org.cocos2dx.javascript.SDK.qidong.QidongSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchInitsBothSdksAndDestroyEnds() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        // assertSame checks object identity, not equality.
        assertSame(activity, MAXSDK.getInstance().getContext());
        assertSame(activity, QidongSdk.getInstance().getContext());
        // The init result is posted with a delay, so idle() alone would not run it; the clock has
        // to pass INIT_MILLIS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppLovinSdk.INIT_MILLIS));
        assertTrue(MAXSDK.getInstance().isInitFinish);
        assertNotNull(QidongSdk.getOaid());

        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
