/*
 * Turns a throwable's stack trace into text and stores it, with a local timestamp, in the "crash"
 * shared preferences, where the two getters read it back later.
 */
package com.brinotix.common.ui.utils

import android.app.Application
import com.brinotix.common.ui.utils.CrashPreferenceKeys.KEY_LAST_CRASH
import com.brinotix.common.ui.utils.CrashPreferenceKeys.KEY_LAST_CRASH_TIME
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class CrashLogStore @Inject constructor(private val application: Application) {
    /**
     * This is a getter, so the preferences are looked up from the application context on every
     * access.
     */
    private val prefs get() = application.applicationContext.getSharedPreferences("crash", 0)

    fun saveCrash(thread: Thread, throwable: Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // Prints the full trace, including any causes, into the in-memory writer.
        throwable.printStackTrace(pw)

        val stack = sw.toString()

        prefs.edit()
            .putString(KEY_LAST_CRASH, stack)
            .apply()

        // Save timestamp
        val time = currentTimestamp()

        prefs.edit()
            .putString(KEY_LAST_CRASH, stack)
            .putString(KEY_LAST_CRASH_TIME, time)
            .apply()
    }

    /**
     * Formats the current time in the device's default time zone and locale.
     */
    private fun currentTimestamp(): String {
        val current = Calendar.getInstance().time
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(current)
    }

    /**
     * Returns null until a crash has been saved.
     */
    fun getLastCrash(): String? =
        prefs.getString(KEY_LAST_CRASH, null)

    fun getLastCrashTime(): String? =
        prefs.getString(KEY_LAST_CRASH_TIME, null)
}
