/*
 * Names of the preferences file and keys used for stored crash data.
 */
package com.brinotix.common.ui.utils

internal object CrashPreferenceKeys {
    const val PREFS_NAME = "crash"
    const val KEY_LAST_CRASH = "last_crash"
    const val KEY_LAST_CRASH_TIME = "last_crash_time"
}
