/*
 * Publishes each received translation map into the repository's translations state, replacing the
 * value held before.
 */
package com.android.app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val repository: AppConfigRepository,
) : FlowCollector<Map<String, String>> {

    override suspend fun emit(value: Map<String, String>) {
        repository.translations.value = value
    }
}
