/*
 * Opens the SDK's Preferences DataStore lazily from application. save() calls initialize() before
 * every edit, so writes work once application is set. getString() does not initialize, so it
 * returns null until a write or an explicit initialize() opens the store. With no application set,
 * writes are skipped.
 */
package com.ixsafen.blazesdk.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * The SDK's preferences store in the host application (set by the startup initializer). Values are
 * kept as JSON strings under string keys; a null value removes the key.
 */
internal object DataStoreHandle {

    private const val STORE_NAME = "blaze_data_store"

    @Volatile
    var application: Application? = null

    val gson = Gson()

    var dataStore: DataStore<Preferences>? = null
        private set

    /** Opens the store once the application is known; later calls keep the open store. */
    @Synchronized
    fun initialize() {
        // Only one store may exist per file: DataStore fails when two instances are active for the
        // same file, hence this check under @Synchronized.
        if (dataStore != null) return
        val app = application ?: return
        dataStore = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile(STORE_NAME) }
    }

    suspend fun getString(key: String): String? {
        val json = dataStore?.data?.first()?.get(stringPreferencesKey(key)) ?: return null
        // Stored values are JSON, so setString(k, "abc") keeps "\"abc\"" and this call decodes it
        // back to abc.
        return gson.fromJson(json, String::class.java)
    }

    suspend fun setString(key: String, value: String?) = save(key, value)

    suspend fun saveExperiments(key: String, experiments: Map<String, String>) = save(key, experiments)

    private suspend fun save(key: String, value: Any?) {
        initialize()
        dataStore?.edit { preferences ->
            val preferenceKey = stringPreferencesKey(key)
            if (value == null) preferences.remove(preferenceKey) else preferences[preferenceKey] = gson.toJson(value)
        }
    }
}
