/*
 * Gives callers one shared preferences DataStore without exposing the delegate-backed property
 * itself.
 */
package com.brinotix.common.framework.manager.sharedpreferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate creates the store once per process on first access, so every Context gets the same
 * instance.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "Paris2024_dataStore",
    )

fun Context.getPreferencesDataStore(): DataStore<Preferences> =
    dataStore
