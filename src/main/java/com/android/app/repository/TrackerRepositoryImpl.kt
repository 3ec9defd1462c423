/*
 * Holds tracker flags in memory and publishes the enabled providers only when saveEnabledTrackers
 * runs. Changes made with setTrackerEnabled stay hidden from observers until then.
 */
package com.android.app.repository

import com.android.app.entity.AnalyticsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of [TrackerRepository]
 */
class TrackerRepositoryImpl
@Inject
constructor() : TrackerRepository {
    private val trackerStates = mutableMapOf<AnalyticsProvider, Boolean>()

    private var trackersFlow = MutableStateFlow<List<AnalyticsProvider>>(emptyList())

    // Returns the backing map itself, so later flag changes show through it.
    override fun getTrackerStates(): Map<AnalyticsProvider, Boolean> = trackerStates

    override fun setTrackerEnabled(
        trackerType: AnalyticsProvider,
        isEnabled: Boolean,
    ) {
        trackerStates[trackerType] = isEnabled
    }

    override fun saveEnabledTrackers() {
        // Example: {A=true, B=false, C=true} publishes [A, C], in the order the keys were first
        // set.
        val enabledItems = trackerStates.filter { it.value }.keys.toList()
        trackersFlow.value = enabledItems
    }

    override fun observeEnabledTrackers(): Flow<List<AnalyticsProvider>> = trackersFlow
}
