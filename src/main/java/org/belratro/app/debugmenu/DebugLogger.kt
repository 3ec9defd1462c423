/*
 * Keeps process-wide debug state in singletons, so every caller sees the same values. Log entries
 * go through android.util.Log under one tag. A nested object holds debug overrides: a cast
 * receiver id and test-account passwords. A LiveData carries an e-mail address for the sign-in
 * screens, and setupDebugMenu records the build's details and actions. debugMenuSetup stays null
 * until setupDebugMenu runs, so readers must handle null.
 */
package org.belratro.app.debugmenu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The debug menu's settings as the app reads them. The menu's screens are not in the tree, so
 * nothing is set until a debug build sets it.
 */
object DebugLogger {
    /**
     * Shared by log and logError, so every entry from this object can be filtered under one logcat
     * tag.
     */
    private const val TAG = "DebugLogger"

    /** Writes a message (and its details, when given) to the debug log. */
    fun log(message: String, details: String? = null) {
        // The details follow a newline, so the message stays the first line; log("a", "b") writes
        // "a\nb", and null details log the message alone.
        android.util.Log.d(TAG, if (details == null) message else "$message\n$details")
    }

    /**
     * Its fields are process-wide and separate from the outer object's state.
     */
    object DebugMenuUtils {
        /** The cast receiver chosen in the debug menu; null keeps the app's own. */
        @Volatile
        var castReceiverApplicationId: String? = null

        fun castReceiverApplicationId(): String? = castReceiverApplicationId

        /** The passwords that the debug menu fills in for its test accounts, by e-mail address. */
        val initialPasswords = mutableMapOf<String, String>()

        /**
         * Gives null for an address with no entry.
         */
        fun initialPasswordFor(email: String): String? = initialPasswords[email]

        /** Writes a caught exception to the debug log. */
        fun logException(throwable: Throwable) = logError(throwable)
    }

    /** The e-mail address that the debug menu fills in on the sign-in screens. */
    private val debugEmail = MutableLiveData<String>()

    /**
     * LiveData delivers only while the owner is at least started and drops the observer when it is
     * destroyed; an observer that arrives late still gets the latest value.
     */
    fun observe(owner: LifecycleOwner, observer: (String) -> Unit) = debugEmail.observe(owner, observer)

    /** Writes an error and its stack trace to the debug log. */
    fun logError(throwable: Throwable) {
        // Passing the throwable as the third argument makes Log.e print its stack trace after the
        // message.
        android.util.Log.e(TAG, throwable.message, throwable)
    }

    /** The app's build as the debug menu shows it, and the actions it offers; null until setupDebugMenu. */
    var debugMenuSetup: DebugMenuSetup? = null
        /**
         * Only setupDebugMenu replaces the value; other code can only read it.
         */
        private set

    /**
     * A plain class, so two setups are equal only when they are the same instance.
     * clearWatchHistory suspends, so it must be called from a coroutine. currentSetting runs again
     * on every call, so it gives the value at that moment.
     */
    class DebugMenuSetup(
        val application: android.app.Application,
        val themeRes: Int,
        val appName: String,
        val applicationId: String,
        val buildType: String,
        val versionName: String,
        val buildNumber: String,
        val enabled: Boolean,
        val clearWatchHistory: suspend () -> Unit,
        val currentSetting: () -> String,
    )

    /** Keeps the build's details and the debug menu's actions (clear the watch history, the config setting in use). */
    fun setupDebugMenu(
        application: android.app.Application,
        themeRes: Int,
        appName: String,
        applicationId: String,
        buildType: String,
        versionName: String,
        buildNumber: String,
        enabled: Boolean,
        clearWatchHistory: suspend () -> Unit,
        currentSetting: () -> String,
    ) {
        /**
         * Each call replaces the previous setup, so the last call wins.
         */
        debugMenuSetup = DebugMenuSetup(
            application, themeRes, appName, applicationId, buildType, versionName, buildNumber, enabled,
            clearWatchHistory, currentSetting
        )
    }
}
