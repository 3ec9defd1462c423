/*
 * Exposes the user location as a flow that prefers a saved override over the remote value, and
 * writes overrides through the update source.
 */
package com.android.app.repository

import com.android.app.datasource.LocationUpdateSource
import com.android.app.datasource.RemoteLocationSource
import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * Emits the remote location unless the mock location is set and non-empty.
 */
class LocationRepositoryImpl @Inject constructor(
    private val remoteLocation: RemoteLocationSource,
    private val mockLocation: LocationUpdateSource,
) : LocationRepository {

    /**
     * combine emits only after both sources have emitted, and null remote values are dropped
     * first; a null or empty override, for example "", falls back to the remote value.
     */
    override fun getLocationFlow(): Flow<UserLocation> =
        combine(remoteLocation.getLocation().filterNotNull(), mockLocation.getLocation()) { remote, mock ->
            UserLocation(mock?.value.takeUnless { it.isNullOrEmpty() } ?: remote.value)
        }

    override suspend fun saveLocation(location: String) {
        mockLocation.updateLocation(location)
    }
}
