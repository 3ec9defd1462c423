/*
 * Read-only counterpart to LocationUpdateSource: the same Flow of nullable locations, without an
 * update call.
 */
package com.android.app.datasource

import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.Flow

interface RemoteLocationSource {
    fun getLocation(): Flow<UserLocation?>
}
