/*
 * Suspending sink with one operation: it sends a single Event2 value and returns nothing.
 */
package com.android.app.datasource

import com.android.app.entity.Event2

interface EventDataSource {
    suspend fun sendEvent(event: Event2)
}
