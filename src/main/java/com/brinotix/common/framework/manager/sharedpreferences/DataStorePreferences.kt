/*
 * Backs PreferencesStore with the app's shared DataStore. put and remove suspend until edit has
 * written the change. observe maps the store's data stream to the value of one key.
 */
package com.brinotix.common.framework.manager.sharedpreferences

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.android.coreui.data.local.PreferencesStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStorePreferences @Inject constructor(
    val application: Application
) : PreferencesStore {

    override suspend fun <T : Any> remove(key: Preferences.Key<T>) {
        application.getPreferencesDataStore().edit { preferences -> preferences.remove(key) }
    }

    override suspend fun <T : Any> put(key: Preferences.Key<T>, value: T) {
        application
            .getPreferencesDataStore()
            .edit { preferences -> preferences[key] = value }
    }

    /**
     * Emits null while the key is absent; since there is no distinctUntilChanged, a write to any
     * other key re-emits the same value.
     */
    override fun <T : Any> observe(key: Preferences.Key<T>): Flow<T?> {
        return application
            .getPreferencesDataStore()
            .data
            .map { preferences -> preferences[key] }
    }
}
