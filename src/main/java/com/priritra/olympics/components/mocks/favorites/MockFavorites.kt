/*
 * Builds three user-favorites states from wrapped favorite countries, disciplines, events and
 * athletes. loggedInState holds explicit favorites with mixed selection flags.
 * loggedInWithFavorites wraps every listed country and discipline with false. emptyState keeps the
 * login type and flags of loggedInState but has all four lists empty. The local countries and
 * disciplines lists belong to this package and don't clash with the same-named lists in
 * MockFilters, which are not imported. Top-level values here are initialized in source order, so
 * each state must stay below the values it reads.
 */
package com.priritra.olympics.components.mocks.favorites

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
import com.priritra.olympics.components.mocks.components.athletics
import com.priritra.olympics.components.mocks.components.italy
import com.priritra.olympics.components.mocks.components.usa
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * These entries are built anew without the TriState argument that the imported italy and usa pass,
 * and they leave the wrapper's second argument to its default.
 */
val italyFavorite = FavNoc(NocFilterEntry("ITA", "Italy", "Italy"))
val usaFavorite = FavNoc(NocFilterEntry("USA", "United States", "United States"))
val athleticsFavorite = FavDiscipline(DisciplineFilterEntry("ATH", "athletics", "athletics", emptyList()))

val swimmingFavorite = FavDiscipline(DisciplineFilterEntry("SWM", "swimming", "swimming", emptyList()))

/**
 * Only the first two entries use that default; France, Spain and XYZ pass false.
 */
val favoriteCountries = listOf(
    italyFavorite,
    usaFavorite,
    FavNoc(NocFilterEntry("FRA", "France", "France"), false),
    FavNoc(NocFilterEntry("ESP", "Spain", "Spain"), false),
    FavNoc(NocFilterEntry("XYZ", "XYZ", "XYZ"), false),
)

/**
 * Archery appears twice with the same entry, once with false and once with isSelected = true.
 */
val favoriteDisciplines = listOf(
    athleticsFavorite,
    FavDiscipline(DisciplineFilterEntry("ARC", "Archery", "Archery", emptyList()), false),
    FavDiscipline(DisciplineFilterEntry("ARC", "Archery", "Archery", emptyList()), isSelected = true),
    FavDiscipline(DisciplineFilterEntry("WPO", "Weightlifting", "Weightlifting", emptyList()), false),
    FavDiscipline(DisciplineFilterEntry("123", "123", "123", emptyList()), false),
)

val favoriteEvents = listOf(
    FavEvent(
        EventFilterEntry("SWM--100 SWM", "SWM--100 SWM", "SWM--100 SWM", EventCategory.MEN)
    )
)

/**
 * A single athlete whose id "001" and label "002" differ.
 */
val favoriteIds = listOf(
    FavAthlete(
        AthleteFilterEntry(
            id = "001",
            label = "002"
        )
    )
)

val loggedInState = UserFavorites(
    userLoggedInType = UserLoggedInType.LOGGED_IN,
    nocs = favoriteCountries,
    disciplines = favoriteDisciplines,
    events = favoriteEvents,
    athletes = favoriteIds,
    showLocalTime = true,
    liveResultsUpdateEnabled = true
)

/* Countries + disciplines that are listed but not marked as favorite */
val countries = listOf(
    italy,
    usa,
    NocFilterEntry("FRA", "France", "France"),
    NocFilterEntry("ESP", "Spain", "Spain")
)
val disciplines = listOf(
    athletics,
    DisciplineFilterEntry("ARC", "Archery", "Archery", emptyList()),
    DisciplineFilterEntry("WPO", "Weightlifting", "Weightlifting", emptyList()),
)
/**
 * Each listed country and discipline becomes a favorite with false, which gives four countries and
 * three disciplines. Events and athletes are shared with loggedInState.
 */
val loggedInWithFavorites = UserFavorites(
    userLoggedInType = UserLoggedInType.LOGGED_IN,
    nocs = countries.map { FavNoc(it, false) },
    disciplines = disciplines.map { FavDiscipline(it, false) },
    events = favoriteEvents,
    athletes = favoriteIds,
    showLocalTime = true,
    liveResultsUpdateEnabled = true
)

/**
 * The login type and both flags are read from loggedInState, so changing them there changes them
 * here too.
 */
val emptyState = UserFavorites(
    userLoggedInType = loggedInState.userLoggedInType,
    nocs = emptyList(),
    disciplines = emptyList(),
    events = emptyList(),
    athletes = emptyList(),
    showLocalTime = loggedInState.showLocalTime,
    liveResultsUpdateEnabled = loggedInState.liveResultsUpdateEnabled
)
