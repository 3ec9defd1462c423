/*
 * Declares fixed filter entries for dates, countries, swimming events, disciplines, event
 * categories, genders, venues and disclaimers as top-level values. The single entries come first,
 * and the lists are built from them. Top-level values in one file are initialized in source order,
 * so each list must stay below the entries it names.
 */
package com.priritra.olympics.components.mocks.components

import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.TriState
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity

const val firstDate = "2021-07-21"
/**
 * These three dates match the second field of each day in competitionDays, and firstDate is reused
 * as the first element.
 */
val dates = listOf(firstDate, "2021-07-22", "2021-07-23")

val italy = NocFilterEntry("ITA", "Italy", "Italy", TriState.YES)
val usa = NocFilterEntry("USA", "United States", "United States", TriState.YES)
val countries = listOf(
    italy,
    usa
)

/**
 * Only the 100m event passes a category. The other two rely on the constructor's default, as in
 * the remote events, where only SWM--100 has category "M".
 */
val swimming100 = EventFilterEntry("SWM--100", "100m", "100m", EventCategory.MEN)
val swimming300 = EventFilterEntry("SWM--300", "300m", "300m")
val swimming800 = EventFilterEntry("SWM--800", "800m", "800m")
val swimmingEvents = listOf(
    swimming100,
    swimming300,
    swimming800
)

val swimming = DisciplineFilterEntry("SWM", "swimming", "swimming", swimmingEvents)
val athletics = DisciplineFilterEntry("ATH", "athletics", "athletics", emptyList())
/**
 * Unlike the other disciplines, the second and third arguments differ here, and tennis appears
 * only in allDisciplines.
 */
val tennis = DisciplineFilterEntry("TNS", "Těññïš", "Tennis", emptyList())

val disciplines = listOf(
    swimming,
    athletics,
)

/**
 * Since swimming was already built with swimmingEvents, this copy holds the same values as
 * swimming.
 */
val disciplinesWithEvents = listOf(
    swimming.copy(events = swimmingEvents),
    athletics
)

val allDisciplines = listOf(
    swimming,
    athletics,
    tennis
)

val men = CategoryFilterEntry("M", "Men", "Men")
val women = CategoryFilterEntry("W", "Women", "Women")
val mixed = CategoryFilterEntry("X", "Mixed", "Mixed")
val open = CategoryFilterEntry("O", "Open", "Open")
val categories = listOf(
    men,
    women,
    mixed,
    open
)

val male = GenderFilterEntry("M", "Male", "Male")
val female = GenderFilterEntry("F", "Female", "Female")
/**
 * The second element is a new entry built with the same arguments as female, not the female value
 * itself.
 */
val genders = listOf(
    male,
    GenderFilterEntry("F", "Female", "Female")
)

val fukushimaVenue = VenueFilterEntry(
    "FAS",
    "Fukushima Azuma Stadium",
    "Fukushima Azuma Stadium"
)
val sapporoVenue = VenueFilterEntry(
    "SDO",
    "Sapporo Dome",
    "Sapporo Dome"
)
val venues = listOf(
    fukushimaVenue,
    sapporoVenue
)

val disclaimers = listOf(
   DisclaimerEntity("Disclaimer 1", "1"),
   DisclaimerEntity("Disclaimer 2", "2"),
)

val disclaimer = DisclaimerEntity("Disclaimer 3", "3")
