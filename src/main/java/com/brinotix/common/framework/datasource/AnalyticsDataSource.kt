/*
 * Stores each event as a Firebase Analytics user property, keyed by the event key, for the app's
 * event data source.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.EventDataSource
import com.android.app.entity.Event2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class AnalyticsDataSource
@Inject
constructor() : EventDataSource {
    private val analytics = Firebase.analytics

    override suspend fun sendEvent(event: Event2) {
        // A later event with the same key replaces the value stored under that key.
        analytics.setUserProperty(event.key, event.value)
    }
}
