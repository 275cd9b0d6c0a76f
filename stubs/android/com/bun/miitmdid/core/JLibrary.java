/*
 * Stand-in for the MSA OAID SDK (a device service, not part of this app): a plain stand-in that
 * answers later on the main thread, supported, with an id of its own for this device.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    static Context context;

    public static void InitEntry(Context appContext) {
        context = appContext;
    }
}
