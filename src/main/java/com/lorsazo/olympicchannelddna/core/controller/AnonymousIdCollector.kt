/*
 * Copies the saved anonymous id from each emitted value into the analytics instance, or creates a
 * random UUID and saves it to preferences when the value is null or empty.
 */
package com.lorsazo.olympicchannelddna.core.controller

import com.lorsazo.olympicchannelddna.data.preferences.PreferenceStore
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class AnonymousIdCollector<T>(
    private val analytics: DdnaAnalytics
) : FlowCollector<T> {

    // Generates and stores a new anonymous id when none has been saved yet
    private suspend fun ensureAnonymousId(json: String?) {
        // An empty stored string counts as missing and is replaced.
        if (!json.isNullOrEmpty()) {
            analytics.anonymousId = json
        } else {
            val newId = UUID.randomUUID().toString()
            analytics.anonymousId = newId
            analytics.preferences.apply {
                put(
                    PreferenceStore.anonymousIdKey,
                    analytics.anonymousId,
                    analytics.appContext
                )
            }
        }
    }

    /**
     * Each value must be a String or null, or the cast throws.
     */
    override suspend fun emit(value: T) = ensureAnonymousId(value as String?)
}
