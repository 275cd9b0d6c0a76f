/*
 * Stand-in for the game engine's activity (Cocos2d-x, not part of this app). The engine is not
 * rebuilt here: there is no GL thread, so runOnGLThread posts to the main thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
