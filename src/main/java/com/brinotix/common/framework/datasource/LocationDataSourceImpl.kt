/*
 * Saves a location string under one preferences key and exposes it as a flow of UserLocation built
 * from the stored string.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.LocationUpdateSource
import com.android.app.entity.UserLocation
import com.android.coreui.data.local.PreferencesStore
import com.android.coreui.data.local.PreferencesStore.PreferenceKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationDataSourceImpl @Inject constructor(
    private val localDataStore: PreferencesStore,
) : LocationUpdateSource {

    override suspend fun updateLocation(location: String) {
        localDataStore.put(PreferenceKeys.mockUserLocationKey, location)
    }

    /**
     * A null upstream value is emitted as null; any other string is wrapped in a UserLocation by
     * LocationFlowCollector.
     */
    override fun getLocation(): Flow<UserLocation?> {
        return LocationFlow(
            upstream = localDataStore.observe(PreferenceKeys.mockUserLocationKey)
        )
    }
}
