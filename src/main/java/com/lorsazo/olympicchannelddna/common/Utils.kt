/*
 * Stateless helpers for the app's own package info and a UTC timestamp string.
 */
package com.lorsazo.olympicchannelddna.common

import android.content.Context
import android.content.pm.PackageInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found.
     */
    fun getPackageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * ISO-8601 in UTC with milliseconds, e.g. 2024-07-26T18:00:00.000Z.
     */
    fun formatTimestamp(date: Date): String {
        // A fresh formatter is made on each call, so no SimpleDateFormat instance is shared
        // between threads. The trailing Z is literal text, made correct by setting the zone to UTC
        // on the next line.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }
}
