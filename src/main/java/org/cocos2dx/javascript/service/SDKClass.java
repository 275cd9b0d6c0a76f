package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.AppActivity;

/**
 * Base of the SDKs that SDKWrapper starts with the activity and hands its events to.
 */
public abstract class SDKClass {
    private AppActivity mContext;

    /**
     * Null until init runs.
     */
    public AppActivity getContext() {
        return mContext;
    }

    /**
     * Subclasses that override init must call this, or getContext stays null.
     */
    public void init(AppActivity context) {
        mContext = context;
    }

    public void onDestroy() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
