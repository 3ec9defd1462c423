/*
 * Exercises FavoritesFilterMapper, which is invoked as a function with the filter being edited and
 * the user's favorites. It hands back that same filter paired with the favorites the sheet offers.
 * With favorites, the NOC and discipline entries are unwrapped from their FavNoc and FavDiscipline
 * holders. With null, the sheet gets no login type and empty lists.
 */
package com.priritra.olympics.components.data.repositories.medals

import com.priritra.olympics.components.data.repositories.favorites.FavDiscipline
import com.priritra.olympics.components.data.repositories.favorites.FavNoc
import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The medal filter sheet's favorites: the user's NOC and discipline entries, or none without favorites. */
class FavoritesFilterMapperTest {

    private val ita = NocFilterEntry("ITA", "Italy", "italy")
    private val swimming = DisciplineFilterEntry("SWM", "Swimming", "swimming", emptyList())
    /**
     * The in-progress filter. The mapper must pass this very instance through, as the identity
     * check confirms.
     */
    private val temp = MedalsFilters(selectedNocs = listOf(ita))

    @Test
    fun favoritesBecomeTheSheetsFilterEntries() = runBlocking {
        // Positional arguments: login type, NOCs, disciplines, two further empty lists, then the
        // two named flags.
        val favorites = UserFavorites(
            UserLoggedInType.LOGGED_IN, listOf(FavNoc(ita)), listOf(FavDiscipline(swimming, true)),
            emptyList(), emptyList(), showLocalTime = false, liveResultsUpdateEnabled = false
        )

        val result = FavoritesFilterMapper()(temp, favorites)

        assertSame(temp, result.tempFilter)
        assertEquals(UserLoggedInType.LOGGED_IN, result.favorites.userLoggedInType)
        assertEquals(listOf(ita), result.favorites.favoriteNocsList)
        // The FavDiscipline's boolean is not carried over; only its entry reaches the sheet.
        assertEquals(listOf(swimming), result.favorites.favoriteDisciplinesList)
    }

    @Test
    fun withoutFavoritesTheSheetGetsEmptyLists() = runBlocking {
        // Null favorites, as when there are no stored favorites, must still produce a usable
        // result rather than throw.
        val result = FavoritesFilterMapper()(temp, null)

        // With no favorites there is no login type either, so it stays null rather than taking a
        // default.
        assertNull(result.favorites.userLoggedInType)
        assertEquals(emptyList<NocFilterEntry>(), result.favorites.favoriteNocsList)
        assertEquals(emptyList<DisciplineFilterEntry>(), result.favorites.favoriteDisciplinesList)
    }
}
