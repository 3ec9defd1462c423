/*
 * User location observed as a Flow of nullable values, plus a suspending update that takes the
 * location as a string.
 */
package com.android.app.datasource

import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.Flow

interface LocationUpdateSource {
    fun getLocation(): Flow<UserLocation?>
    suspend fun updateLocation(location: String)
}
