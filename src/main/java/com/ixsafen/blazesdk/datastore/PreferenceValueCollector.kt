/*
 * Turns each Preferences snapshot into that snapshot's value for key, emitting null when the key
 * is absent.
 */
package com.ixsafen.blazesdk.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the value stored under one key of each preferences snapshot downstream.
 */
internal class PreferenceValueCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val key: Preferences.Key<T>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key])
    }
}
