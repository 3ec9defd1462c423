/*
 * Contract for reporting one event as a suspending call.
 */
package com.android.app.repository

import com.android.app.entity.Event2

interface EventRepository {
    suspend fun reportEvent(event: Event2)
}
