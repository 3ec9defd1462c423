/*
 * Observes a nullable user location and saves a location given as text.
 */
package com.android.app.repository

import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun getLocationFlow(): Flow<UserLocation?>

    suspend fun saveLocation(location: String)
}
