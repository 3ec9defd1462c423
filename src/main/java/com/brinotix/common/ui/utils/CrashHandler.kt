/*
 * Adds device build details and the throwable's message to Crashlytics, then hands the crash on to
 * the uncaught-exception handler that was the default when this object was built.
 */
package com.brinotix.common.ui.utils

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashHandler @Inject constructor() {

    /**
     * Read once at construction. If no default handler was set it is null, and the crash is only
     * recorded, not forwarded.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    fun reportCrash(thread: Thread, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().setCustomKey("VERSION.RELEASE", Build.VERSION.RELEASE)
        FirebaseCrashlytics.getInstance().setCustomKey("VERSION.INCREMENTAL", Build.VERSION.INCREMENTAL)
        FirebaseCrashlytics.getInstance().setCustomKey("VERSION.SDK", Build.VERSION.SDK_INT.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("BOARD", Build.BOARD)
        FirebaseCrashlytics.getInstance().setCustomKey("BRAND", Build.BRAND)
        FirebaseCrashlytics.getInstance().setCustomKey("DEVICE", Build.DEVICE)
        FirebaseCrashlytics.getInstance().setCustomKey("FINGERPRINT", Build.FINGERPRINT)
        FirebaseCrashlytics.getInstance().setCustomKey("HOST", Build.HOST)
        FirebaseCrashlytics.getInstance().setCustomKey("ID", Build.ID)
        // A throwable without a message logs an empty string.
        FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())

        defaultHandler?.uncaughtException(thread, throwable)
    }
}
