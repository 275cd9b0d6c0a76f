/*
 * Connects the MSA SDK callback to an AppIdsUpdater. getDeviceIds starts that SDK with this object
 * as its listener, and OnSupport records the support flag on QidongSdk before passing on a
 * non-null OAID.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * Asks the MSA SDK for the device's OAID and hands it to the updater once it arrives.
 */
public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        // The result comes back through OnSupport; the value that InitSdk returns is ignored.
        MdidSdkHelper.InitSdk(cxt, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // Recorded even when the supplier is null or gives no OAID, and in those cases the updater
        // is never called.
        QidongSdk.setIsSupportOaid(isSupport);
        String oaid = _supplier == null ? null : _supplier.getOAID();
        if (oaid != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
