/*
 * Fetches PackageInfo through getPackageInfo, taking the PackageInfoFlags overload on Android 13
 * and later and the int-flags overload before it.
 */
package com.ixsafen.blazesdk.extentions

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** Reads a package's info in the form the running Android version takes. */
internal object PackageInfoHelper {
    fun getInfo(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Widens the int flags to the long that PackageInfoFlags wraps.
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            packageManager.getPackageInfo(packageName, flags)
        }
}
