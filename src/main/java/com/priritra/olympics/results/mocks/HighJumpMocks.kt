/*
 * Supplies fixtures for a single scheduled event, built from the constants in MockConstants. It
 * provides one-element lists of callback values for gender, discipline, event, country and venue,
 * the matching filter entries, and one ScheduleCallbackValues. The callback lists and the filter
 * lists repeat the same codes and names, so a test can check that a callback value maps to its
 * filter entry. eventFilters ties the events to their discipline through a map keyed by discipline
 * code.
 */
package com.priritra.olympics.results.mocks

import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.results.models.DisciplineCallbackValue
import com.priritra.olympics.results.models.EventCallbackValue
import com.priritra.olympics.results.models.EventCategoryCallbackValue
import com.priritra.olympics.results.models.GenderCallbackValue
import com.priritra.olympics.results.models.OrganisationCallbackValue
import com.priritra.olympics.results.models.ScheduleCallbackValues
import com.priritra.olympics.results.models.VenueCallbackValue

val genderInfos = @Suppress("MaxLineLength")
/**
 * Code and label are literals here, while sexInfos below takes its code from sexCode; both equal
 * "M".
 */
listOf(EventCategoryCallbackValue("M", "Men"))

val sportInfos = @Suppress("MaxLineLength")
listOf(DisciplineCallbackValue(SPORT_CODE, SPORT_NAME))

val eventInfos = @Suppress("MaxLineLength")
listOf(EventCallbackValue(SPORT_EVENT_CODE, EVENT_NAME))

val sexInfos = @Suppress("MaxLineLength")
listOf(GenderCallbackValue(sexCode, "Male"))

val eventDetail = @Suppress("MaxLineLength")
/**
 * All arguments are positional, so each value lines up with the constructor only by its place.
 * Several constants repeat, such as VENUE_NAME twice and SESSION_TITLE three times, and swapping
 * two arguments of the same type would still compile.
 */
ScheduleCallbackValues(
        FULL_EVENT_CODE,
        SPORT_CODE,
        SPORT_NAME,
        EVENT_FULL_NAME,
        EVENT_SHORT_CODE,
        defaultGender,
        participantType,
        EVENT_DATE,
        SESSION_START_TIME,
        SESSION_END_TIME,
        false,
        false,
        null,
        EVENT_DURATION_HOURS,
        VENUE_CODE,
        VENUE_NAME,
        VENUE_NAME,
        EVENT_SITE_CODE,
        SESSION_TITLE,
        SESSION_TITLE,
        SESSION_TITLE,
        eventStatus,
        STATUS_SCHEDULED,
        medalColour,
        false,
        entityKind,
        "",
        "",
        "",
        CANCELLED_NOTE,
        mapOf(),
        listOf(),
        "",
        ResultStatus.UNDEFINED
)

val countryInfos = @Suppress("MaxLineLength")
listOf(OrganisationCallbackValue(COUNTRY_CODE, COUNTRY_NAME))

val venueInfos = @Suppress("MaxLineLength")
listOf(VenueCallbackValue(VENUE_CODE, VENUE_NAME))

val sexFilters = @Suppress("MaxLineLength")
/**
 * Label and normalized label are the same string, as in every filter entry in this file.
 */
listOf(CategoryFilterEntry("M", "Men", "Men"))

val dateFilters = @Suppress("MaxLineLength")
listOf(DayFilterEntry(EVENT_DATE))

val sportFilters = @Suppress("MaxLineLength")
listOf(
        DisciplineFilterEntry(
                SPORT_CODE,
                SPORT_NAME,
                SPORT_NAME,
                emptyList()
        )
)

val eventFilters = @Suppress("MaxLineLength")
/**
 * Keyed by SPORT_CODE, the id of the only entry in sportFilters, so looking up that discipline
 * returns this one-element list; any other code gets null from the map.
 */
mapOf(
        SPORT_CODE to listOf(
                EventFilterEntry(
                        SPORT_EVENT_CODE,
                        EVENT_NAME,
                        EVENT_NAME,
                        EventCategory.MEN
                )
        )
)

val sexFilterOptions = @Suppress("MaxLineLength")
listOf(GenderFilterEntry(sexCode, "Male", "Male"))

val countryFilters = @Suppress("MaxLineLength")
listOf(NocFilterEntry(COUNTRY_CODE, COUNTRY_NAME, COUNTRY_NAME))

val venueFilters = @Suppress("MaxLineLength")
listOf(VenueFilterEntry(VENUE_CODE, VENUE_NAME, VENUE_NAME))
