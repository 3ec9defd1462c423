/*
 * Defines suspending writes and removals, plus flow-based reads, for typed preference keys. Each
 * call takes the Context used to reach the store.
 */
package com.lorsazo.olympicchannelddna.data.preferences

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

interface PreferenceStore {

    suspend fun <T> put(key: Preferences.Key<T>, value: T, context: Context)

    suspend fun <T> remove(key: Preferences.Key<T>, context: Context)

    fun <T> observe(key: Preferences.Key<T>, context: Context): Flow<T>


    /**
     * Shared string keys, so every writer and reader of a value uses the same key name.
     */
    companion object {
        val traitsKey = stringPreferencesKey(name = "TRAITS_KEY")
        val anonymousIdKey = stringPreferencesKey(name = "ANONYMOUS_ID_KEY")
    }
}
