/*
 * Builds a logged-in UserInfo with one NOC, one athlete and venue time, converts it with
 * toFavoriteSelection, and checks each field of the result.
 */
package com.priritra.olympics.results.models

import com.priritra.olympics.components.domain.filters.NocFilterEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The host's user as the SDK's favourites: missing lists become empty, venue time means no local time. */
class UserInfoTest {

    @Test
    fun hostUserBecomesTheSdksFavourites() {
        val user = UserInfo(
            UserLoggedInType.LOGGED_IN,
            nocs = listOf(UserNoc("ITA")),
            athletes = listOf(AthleteSelection("123")),
            timeZoneSelection = CallbackScope.VENUE,
        )

        val favorites = user.toFavoriteSelection()

        assertEquals(UserLoggedInType.LOGGED_IN, favorites.userLoggedInType)
        // The NOC code alone fills all three fields of the filter entry.
        assertEquals(listOf(NocFilterEntry("ITA", "ITA", "ITA")), favorites.nocs.map { it.filterEntry })
        assertEquals(listOf("123"), favorites.athletes.map { it.filterEntry.id })
        assertTrue(favorites.disciplines.isEmpty() && favorites.events.isEmpty())
        assertFalse(favorites.showLocalTime)
        // The user never sets live updates, yet the favourites are expected to have them on.
        assertTrue(favorites.liveResultsUpdateEnabled)
    }
}
