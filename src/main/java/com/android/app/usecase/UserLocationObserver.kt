/*
 * Streams the user's location from the repository, dropping null values so collectors only receive
 * known locations.
 */
package com.android.app.usecase

import com.android.app.entity.UserLocation
import com.android.app.repository.LocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class UserLocationObserver @Inject constructor(
    private val userLocationRepository: LocationRepository
) {
    suspend fun observeUserLocation(): Flow<UserLocation> {
        return userLocationRepository.getLocationFlow().filterNotNull()
    }
}
