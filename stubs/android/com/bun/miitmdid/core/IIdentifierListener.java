/*
 * Stand-in for the MSA OAID SDK (a device service, not part of this app): a plain stand-in that
 * answers later on the main thread, supported, with an id of its own for this device.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
