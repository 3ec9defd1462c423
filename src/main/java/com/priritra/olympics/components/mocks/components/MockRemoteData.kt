/*
 * Holds fixed remote-model payloads for countries, disciplines with their events, event
 * categories, competition days, genders and venues. Their codes and names line up with the filter
 * entries declared in MockFilters. Most remote items take the display name first and the code
 * second, the reverse of the filter entries.
 */
package com.priritra.olympics.components.mocks.components

import com.priritra.olympics.components.data.models.components.CompetitionDaysRemote
import com.priritra.olympics.components.data.models.components.DayItemRemote
import com.priritra.olympics.components.data.models.components.DisciplineItemRemote
import com.priritra.olympics.components.data.models.components.DisciplinesRemote
import com.priritra.olympics.components.data.models.components.EventCategoriesRemote
import com.priritra.olympics.components.data.models.components.EventCategoryItemRemote
import com.priritra.olympics.components.data.models.components.EventItemRemote
import com.priritra.olympics.components.data.models.components.GenderItemRemote
import com.priritra.olympics.components.data.models.components.GendersRemote
import com.priritra.olympics.components.data.models.components.NocItemRemote
import com.priritra.olympics.components.data.models.components.NocsRemote
import com.priritra.olympics.components.data.models.components.VenueItemRemote
import com.priritra.olympics.components.data.models.components.VenuesRemote

/**
 * The two countries differ in their last argument, "Y" for Italy and "N" for the United States.
 */
val nocs = NocsRemote(
    listOf(
        NocItemRemote(
            "Italy",
            "ITA",
            1,
            1,
            "Italy",
            "Y"
        ),
        NocItemRemote(
            "United States",
            "USA",
            2,
            2,
            "United States",
            "N"
        )
    )
)

/**
 * Events use named arguments, so the null category on 300m and 800m is explicit; only 100m carries
 * "M".
 */
val swimmingDiscipline = DisciplineItemRemote(
    "swimming",
    "SWM",
    listOf(
        EventItemRemote(
            name = "100m",
            id = "SWM--100",
            category = "M"
        ),
        EventItemRemote(
            name = "300m",
            id = "SWM--300",
            category = null
        ),
        EventItemRemote(
            name = "800m",
            id = "SWM--800",
            category = null
        )
    )
)

/**
 * Athletics passes only its name and code, leaving its events to the constructor's default.
 */
val remoteDisciplines = DisciplinesRemote(
    listOf(
        swimmingDiscipline,
        DisciplineItemRemote(
            "athletics",
            "ATH"
        )
    )
)

/**
 * The codes M, W, X and O match the ids of the CategoryFilterEntry values in MockFilters.
 */
val eventCategories = EventCategoriesRemote(
    listOf(
        EventCategoryItemRemote("Men", "M"),
        EventCategoryItemRemote("Women", "W"),
        EventCategoryItemRemote("Mixed", "X"),
        EventCategoryItemRemote("Open", "O")
    )
)

/**
 * Each day gives its date twice, first as day-month-year and then as year-month-day. The second
 * form matches the dates list in MockFilters.
 */
val competitionDays = CompetitionDaysRemote(
    listOf(
        DayItemRemote("21-07-2021", "2021-07-21"),
        DayItemRemote("22-07-2021", "2021-07-22"),
        DayItemRemote("23-07-2021", "2021-07-23")
    )
)

val remoteGenders = GendersRemote(
    listOf(
        GenderItemRemote("Male", "M"),
        GenderItemRemote("Female", "F")
    )
)

/**
 * The venue codes FAS and SDO match the ids of fukushimaVenue and sapporoVenue.
 */
val remoteVenues = VenuesRemote(
    listOf(
        VenueItemRemote("Fukushima Azuma Stadium", "FAS"),
        VenueItemRemote("Sapporo Dome", "SDO")
    )
)
