/*
 * Clears the repository's notifications once for every Unit value a collected flow emits.
 */
package com.android.app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(private val repository: NotificationSyncRepository) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        repository.clearNotifications()
    }
}
