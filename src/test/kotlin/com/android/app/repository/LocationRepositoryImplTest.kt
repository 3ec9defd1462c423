/*
 * Checks how a saved location and a remote one combine: the saved value wins while it is set, and
 * the remote value returns once the saved one is blank.
 */
package com.android.app.repository

import com.android.app.datasource.LocationUpdateSource
import com.android.app.datasource.RemoteLocationSource
import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationRepositoryImplTest {

    private class Saved : LocationUpdateSource {
        /**
         * Saving wraps the string as is, so an empty save stores a UserLocation with a blank code
         * rather than null.
         */
        val stored = MutableStateFlow<UserLocation?>(null)
        override fun getLocation() = stored
        override suspend fun updateLocation(location: String) { stored.value = UserLocation(location) }
    }

    private val remote = object : RemoteLocationSource {
        override fun getLocation() = MutableStateFlow<UserLocation?>(UserLocation("FR"))
    }

    @Test
    fun aSavedLocationOverridesTheRemoteOneUntilItIsBlank() = runBlocking {
        val saved = Saved()
        val repository = LocationRepositoryImpl(remote, saved)

        assertEquals(UserLocation("FR"), repository.getLocationFlow().first())
        repository.saveLocation("JP")
        assertEquals(UserLocation("JP"), repository.getLocationFlow().first())
        // A blank saved code counts as no saved location, so FR returns.
        repository.saveLocation("")
        assertEquals(UserLocation("FR"), repository.getLocationFlow().first())
    }
}
