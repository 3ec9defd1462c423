/*
 * Reads device and app facts from the Android Context, the system configuration and the network
 * interfaces. The methods are static and do not depend on each other. Each returns a short string,
 * and most return null when the fact cannot be read instead of throwing.
 */
package com.valsafen.android.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device and the app, as analytics report them.
 */
public class DeviceUtil {

    /** "tv", "tablet" or "phone", from the device's UI mode and screen size. */
    public static String getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The mask keeps only the UI mode type bits and drops the night-mode bits, so a TV in
        // night mode still matches.
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "tv";
        }
        // A TV is recognized before the width check, so a TV is reported as "tv" whatever its
        // size. The 600 dp test is inclusive: smallestScreenWidthDp 600 gives "tablet" and 599
        // gives "phone".
        return configuration.smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    /** The first IPv4 address of a network interface that is up and not the loopback, or null. */
    public static String getIPaddress() {
        try {
            for (NetworkInterface networkInterface :
                    Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                // IPv6 addresses are passed over. The search ends at the first IPv4 address,
                // following the order in which the interfaces are listed.
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException ignored) {
        }
        return null;
    }

    /** The Android version as major.minor.patch, with missing parts as 0 (for example "14.0.0"). */
    public static String getOSMajorMinorPatch() {
        String[] parts = (Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE).split("\\.");
        StringBuilder version = new StringBuilder();
        // Puts a dot before every part except the first, which gives exactly two dots.
        for (int i = 0; i < 3; i++) {
            version.append(i > 0 ? "." : "")
                    .append(i < parts.length && !parts[i].isEmpty() ? parts[i] : "0");
        }
        return version.toString();
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // String.valueOf turns the CharSequence label into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(applicationInfo));
    }

    /** The app's version name, or null when the package cannot be read. */
    public static String getApplicationVersion(Context context) {
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Flag 0 asks for no extra package details, because only versionName is needed.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** "wifi", "cellular" or "ethernet" for the active network, or null without one. */
    public static String getConnectionType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no connectivity service or no active network, so no
        // capabilities are looked up.
        if (connectivityManager == null || connectivityManager.getActiveNetwork() == null) {
            return null;
        }
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities == null) {
            return null;
        }
        // The checks run in this order, so a network that offers both Wi-Fi and cellular is
        // reported as "wifi". Any other transport, such as a VPN alone, gives null.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return null;
    }
}
