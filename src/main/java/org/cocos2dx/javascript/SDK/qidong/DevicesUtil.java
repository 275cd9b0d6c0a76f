/*
 * Static readers of device identifiers for QidongSdk's reports: a random UUID, the IMEI, the
 * Android ID setting and a MAC address. The IMEI and MAC readers turn a missing permission, a
 * missing value or an exception into null or an empty string instead of throwing.
 */
package org.cocos2dx.javascript.SDK.qidong;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The device ids that QidongSdk reports.
 */
public class DevicesUtil {

    public static String getUUID() {
        // Gives a new random value on every call, so a caller that needs a stable id has to store
        // the first one.
        return UUID.randomUUID().toString();
    }

    /**
     * Null without READ_PHONE_STATE or when the device has no IMEI.
     */
    public static String getIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // API 26 and above uses getImei and older versions use getDeviceId; a
            // SecurityException still yields null.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The MAC address, as "aa:bb:cc:dd:ee:ff", of the network interface that holds the device's IP
     * address; the literal "" when there is none.
     */
    public static String getMacAddressFromIp(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Skips loopback interfaces and those with no hardware address, such as some
                // virtual ones.
                if (ni.isLoopback() || mac == null || mac.length == 0) {
                    continue;
                }
                for (InetAddress ip : Collections.list(ni.getInetAddresses())) {
                    if (!ip.isLoopbackAddress() && !ip.isLinkLocalAddress()) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : mac) {
                            // For a Byte, %02x prints the unsigned value, so byte -1 gives "ff"
                            // and 10 gives "0a"; a colon goes before every byte except the first.
                            sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                        }
                        return sb.toString();
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when no interface qualifies, or when any step above throws and the empty catch
        // swallows it.
        return "";
    }
}
