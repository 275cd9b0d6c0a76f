/*
 * Stand-in for the game engine's Java-to-JavaScript bridge (Cocos2d-x, not part of this app).
 * There is no JS engine here: the script that the game's scripts would run is logged instead.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
