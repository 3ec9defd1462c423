package com.brinotix.common.framework.datasource

import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.FlowCollector

// Turns the stored location string into a UserLocation, or null when nothing is stored
class LocationFlowCollector(
    private val collector: FlowCollector<UserLocation?>
) : FlowCollector<String?> {

    /**
     * A null value and a value that UserLocation.parseValue rejects both emit null, so a null
     * reading is still passed downstream.
     */
    override suspend fun emit(value: String?) {
        val userLocation = value
            ?.let { v -> UserLocation(v) }
        collector.emit(userLocation)
    }
}
