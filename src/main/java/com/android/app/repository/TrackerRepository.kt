/*
 * Declares reading and setting per-provider tracker flags, a save operation, and a Flow that
 * observes a list of providers.
 */
package com.android.app.repository

import com.android.app.entity.AnalyticsProvider
import kotlinx.coroutines.flow.Flow

interface TrackerRepository {
    fun getTrackerStates(): Map<AnalyticsProvider, Boolean>

    fun setTrackerEnabled(
        trackerType: AnalyticsProvider,
        isEnabled: Boolean,
    )

    fun saveEnabledTrackers()

    fun observeEnabledTrackers(): Flow<List<AnalyticsProvider>>
}
