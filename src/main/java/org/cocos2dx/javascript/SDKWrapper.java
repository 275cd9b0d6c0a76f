/*
 * Lazily created singleton that owns the list of SDKClass instances. init builds new MAXSDK and
 * QidongSdk objects in that order and inits each with the activity. onDestroy and
 * onRequestPermissionsResult forward to that same list in the same order.
 */
package org.cocos2dx.javascript;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.SDK.MAXSDK.MAXSDK;
import org.cocos2dx.javascript.SDK.qidong.QidongSdk;
import org.cocos2dx.javascript.service.SDKClass;

/**
 * Creates the app's SDKs, inits each with the activity and forwards the activity's events to them.
 */
public class SDKWrapper {
    private static SDKWrapper mInstace = null;
    private List<SDKClass> sdkClasses = new ArrayList<>();

    public static SDKWrapper getInstance() {
        // Not synchronized; the first call creates the instance and every later call returns it.
        if (mInstace == null) {
            mInstace = new SDKWrapper();
        }
        return mInstace;
    }

    public void init(AppActivity context) {
        // A new list on each init, so a relaunched activity gets new SDK objects instead of
        // duplicates added to the old list.
        sdkClasses = new ArrayList<>();
        sdkClasses.add(new MAXSDK());
        sdkClasses.add(new QidongSdk());
        for (SDKClass sdk : sdkClasses) {
            sdk.init(context);
        }
    }

    /**
     * Before init the list is empty, so forwarding does nothing.
     */
    public void onDestroy() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onDestroy();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
