/*
 * Holds one plugin for the process in a volatile field that any thread can read. destroy only
 * drops the reference.
 */
package com.npaw

import android.app.Activity
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.util.extensions.Log

/**
 * Holds the app's one [NpawPlugin]: null until [initialize], and again after [destroy].
 */
object NpawPluginProvider {
    @Volatile
    private var instance: NpawPlugin? = null

    @JvmStatic
    @JvmOverloads
    fun initialize(
        accountCode: String,
        activity: Activity,
        analyticsOptions: AnalyticsOptions = AnalyticsOptions(),
        logLevel: Log.Level = Log.Level.ERROR,
    ): NpawPlugin {
        Log.logLevel = logLevel
        // Each call sets the global log level, builds a fresh plugin and replaces the one held. A
        // plugin taken earlier keeps working but is no longer returned.
        return NpawPlugin(activity.application, accountCode, analyticsOptions).also { instance = it }
    }

    @JvmStatic
    fun getInstance(): NpawPlugin? = instance

    @JvmStatic
    fun destroy() {
        instance = null
    }
}
