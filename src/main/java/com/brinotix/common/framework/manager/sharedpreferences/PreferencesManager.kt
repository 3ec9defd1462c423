/*
 * Wraps one private SharedPreferences file that is opened lazily on first use, and only reports
 * whether it holds any entries.
 */
package com.brinotix.common.framework.manager.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class PreferencesManager @Inject constructor(
    val application: Application
) {

    /**
     * The default lazy mode is synchronized and defers opening the file until hasPreferences first
     * runs.
     */
    private val sharedPreferences: SharedPreferences by lazy(::createSharedPreferences)

    /**
     * all returns every stored key, so an existing but empty file still yields false.
     */
    fun hasPreferences(): Boolean = sharedPreferences.all.isNotEmpty()

    private fun createSharedPreferences(): SharedPreferences {
        return application.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    companion object {
        const val PREFERENCES_FILE = "preferences"
    }
}
