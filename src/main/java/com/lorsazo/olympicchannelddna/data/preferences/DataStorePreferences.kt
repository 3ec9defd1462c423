/*
 * Saves typed preference values in one DataStore file through a single shared object. put and
 * remove are suspending edits. observe turns the stored data into a flow of one key's value.
 */
package com.lorsazo.olympicchannelddna.data.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object DataStorePreferences : PreferenceStore {

    /**
     * The delegate creates this DataStore once per process, so every Context given to these
     * methods reads and writes the same file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "Analytics_dataStore")

    override suspend fun <T> put(
        key: Preferences.Key<T>,
        value: T,
        context: Context
    ) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    override suspend fun <T> remove(
        key: Preferences.Key<T>,
        context: Context
    ) {
        context.dataStore.edit { preferences ->
            preferences.remove(key = key)
        }
    }

    override fun <T> observe(
        key: Preferences.Key<T>,
        context: Context
    ): Flow<T> {
        // The flow emits again whenever the stored preferences change, and maps each snapshot to
        // this key's value.
        return context.dataStore.data.map { preferences ->
            preferences[key] as T
        }
    }
}
