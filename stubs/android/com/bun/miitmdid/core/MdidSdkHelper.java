/*
 * Stand-in for the MSA OAID SDK (a device service, not part of this app): a plain stand-in that
 * answers later on the main thread, supported, with an id of its own for this device.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    /** InitSdk's answer when JLibrary.InitEntry has not run. */
    public static final int INIT_ERROR_NOT_LOADED = 1;

    /**
     * Returns 0 and answers the listener later; the OAID is made once and kept for this device.
     */
    public static int InitSdk(Context cxt, boolean isLogEnabled, final IIdentifierListener listener) {
        if (JLibrary.context == null) {
            return INIT_ERROR_NOT_LOADED;
        }
        SharedPreferences prefs = cxt.getSharedPreferences("msa_oaid", Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).apply();
        }
        final String oaid = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.OnSupport(true, new IdSupplier() {
                    @Override
                    public String getOAID() {
                        return oaid;
                    }
                });
            }
        });
        return 0;
    }
}
