/*
 * Builds one fixed set of followed countries, disciplines, events and athletes for a logged-in
 * user, in two shapes. The selection lists feed a UserInfo, and the same lists are mapped into
 * filter-entry wrappers for a UserFavorites. Because favoritesData is derived from the lists that
 * userFavorites holds, both objects carry the same codes in the same order. Top-level vals in one
 * file are initialized top to bottom, so the ref lists must stay above the two objects that read
 * them.
 */
package com.priritra.olympics.results.mocks

import com.priritra.olympics.components.data.repositories.favorites.FavAthlete
import com.priritra.olympics.components.data.repositories.favorites.FavDiscipline
import com.priritra.olympics.components.data.repositories.favorites.FavEvent
import com.priritra.olympics.components.data.repositories.favorites.FavNoc
import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.filters.AthleteFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.results.models.AthleteSelection
import com.priritra.olympics.results.models.DisciplineSelection
import com.priritra.olympics.results.models.EventSelection
import com.priritra.olympics.results.models.UserInfo
import com.priritra.olympics.results.models.UserLoggedInType
import com.priritra.olympics.results.models.UserNoc

/**
 * The first entry uses COUNTRY_CODE, so it matches the country used by the other mocks; the rest
 * are plain literals.
 */
val countryRefs = @Suppress("MaxLineLength")
listOf(
        UserNoc(COUNTRY_CODE),
        UserNoc("USA"),
        UserNoc("FRA"),
        UserNoc("ESP"),
        UserNoc("XYZ")
)

val sportRefs = @Suppress("MaxLineLength")
/**
 * The same code appears twice, and the list keeps both, so favoritesData below also ends up with
 * two discipline entries sharing that id.
 */
listOf(
        DisciplineSelection(SPORT_CODE),
        DisciplineSelection("ARC"),
        DisciplineSelection("ARC"),
        DisciplineSelection("WPO"),
        DisciplineSelection("123")
)

val eventRefs = @Suppress("MaxLineLength")
listOf(
        EventSelection("BSBWSBLTEAM9----------GP--000100--"),
        EventSelection("BSBWSBLTEAM9----------GP--000400--")
)

val athleteRefs = @Suppress("MaxLineLength")
listOf(
        AthleteSelection("9461108"),
        AthleteSelection("9130342"),
        AthleteSelection(ATHLETE_ID_LONG)
)

/**
 * Arguments are positional, so they must stay in this order: login type, then the country,
 * discipline, event and athlete lists.
 */
val userFavorites = UserInfo(
        UserLoggedInType.LOGGED_IN,
        countryRefs,
        sportRefs,
        eventRefs,
        athleteRefs)

val favoritesData = @Suppress("MaxLineLength")
UserFavorites(
        userLoggedInType = UserLoggedInType.LOGGED_IN,
        nocs = countryRefs.map {
            // Each code is reused as id, label and normalized label, since a selection carries
            // nothing else; UserNoc("USA") becomes an entry with all three set to "USA".
            FavNoc(
                    NocFilterEntry(
                            id = it.code,
                            label = it.code,
                            normalizedLabel = it.code
                    )
            )
        },
        disciplines = sportRefs.map {
            // Disciplines get an empty event list, so nothing links them to the favorite events
            // below.
            FavDiscipline(
                    DisciplineFilterEntry(
                            id = it.code,
                            label = it.code,
                            normalizedLabel = it.code,
                            events = emptyList()
                    )
            )
        },
        events = eventRefs.map {
            // Every favorite event is tagged EventCategory.MEN, whatever its code.
            FavEvent(
                    EventFilterEntry(
                            id = it.code,
                            label = it.code,
                            normalizedLabel = it.code,
                            category = EventCategory.MEN
                    )
            )
        },
        athletes = athleteRefs.map { FavAthlete(AthleteFilterEntry(it.code, it.code)) },
        showLocalTime = true,
        liveResultsUpdateEnabled = true
)
