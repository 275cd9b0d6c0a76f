/*
 * Stand-in for the MSA OAID SDK (a device service, not part of this app): a plain stand-in that
 * answers later on the main thread, supported, with an id of its own for this device.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();
}
