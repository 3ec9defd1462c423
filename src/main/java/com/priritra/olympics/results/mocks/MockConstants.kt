/*
 * Holds the shared values that the other mock files read. Const vals give the strings and numbers
 * for the high-jump event, its venue, session, country and athlete. Plain vals give enum values,
 * other sample codes and names, and a medal table. A few vals only alias others, such as
 * defaultGender for gender and countryCode for COUNTRY_CODE.
 */
package com.priritra.olympics.results.mocks

import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.medals.MedalsItemEntity

val eventNumber = "001"

val gender = Gender.MALE

val sportCode = "SWM"

val sportName = "swimming"

/**
 * Session times are ISO-8601 strings with a UTC offset, the same form as SESSION_START_TIME and
 * SESSION_END_TIME.
 */
val sessionEnd = "2021-07-21T11:00:00+09:00"

val eventCode = "SWM--100"

val distance = "100m"

val defaultGender = gender

val entityKind = HeadToHeadType.EVENT

val eventStatus = EventStatus.SCHEDULED

val participantType = EntrantType.ATHLETE

val hostCode = "HATH"

val metadata = mapOf("key" to "value")

val athleteName = "Rossi Mario"

val sexCode = "M"

val unitType = "general_unit"

val venueName = "Tokyo Aquatics Centre"

val venueCode = "TAC"

/**
 * In each row the last number equals the sum of the three before it (1 + 0 + 0 = 1 for MEN). The
 * TOTAL row sums each column of the four category rows: 1 + 0 + 0 + 0 = 1, 0 + 1 + 0 + 0 = 1, 0,
 * and 1 + 1 + 0 + 0 = 2.
 */
@Suppress("MagicNumber")
val medalTallies = listOf(
        MedalsItemEntity(ResultCategory.MEN, 1, 0, 0, 1),
        MedalsItemEntity(ResultCategory.WOMEN, 0, 1, 0, 1),
        MedalsItemEntity(ResultCategory.MIXED, 0, 0, 0, 0),
        MedalsItemEntity(ResultCategory.OPEN, 0, 0, 0, 0),
        MedalsItemEntity(ResultCategory.TOTAL, 1, 1, 0, 2)
)

val medalColour = Medal.GOLD

val countryCode = COUNTRY_CODE

val sessionStart = "2021-07-21T08:00:00+09:00"

@Suppress("MagicNumber")
val age = "22"

val facilityCode = "FAS"

val facilityName = "Fukushima Azuma Stadium"

/**
 * COUNTRY_CODE also heads countryRefs and backs countryCode, so changing it moves all of them
 * together.
 */
const val COUNTRY_CODE = "ITA"
const val COUNTRY_NAME = "Italy"
const val MIN_ROUND = 1
const val RANK_LIMIT = 10
const val ENTRY_LIMIT = 7
const val EVENT_NAME = "Men's High Jump"
const val FULL_EVENT_CODE = "ATHMHIGHJUMP----------FNL-000100--"
const val EVENT_FULL_NAME = "Men's High Jump Final"
const val EVENT_SHORT_CODE = "HIGHJUMP----------"
const val ATHLETE_ID_LONG = "9320463"
const val PARA_CLASS_CODE = "T12"
const val PARA_CLASS_NAME = "T12 - Visual impairment"
const val START_DATE = "2021-07-21"
const val ATHLETE_ID = "1295017"
const val ATHLETE_FULL_NAME = "TAMBERI Gianmarco"
const val ATHLETE_SHORT_NAME = "TAMBERI G"
const val ATHLETE_REVERSED_NAME = "Gianmarco TAMBERI"
const val ATHLETE_INITIAL_NAME = "G. TAMBERI"
const val SPORT_CODE = "ATH"
const val SPORT_NAME = "Athletics"
const val SPORT_EVENT_CODE = "ATHMHIGHJUMP----------------------"
const val EVENT_DURATION_HOURS = 12
const val EVENT_DATE = "2021-08-01"
const val SESSION_START_TIME = "2021-08-01T19:10:00+09:00"
const val SESSION_END_TIME = "2021-08-01T21:02:00+09:00"
const val VENUE_CODE = "OLS"
const val VENUE_NAME = "Olympic Stadium"
const val EVENT_SITE_CODE = "A02"
const val SESSION_TITLE = "Olympic Stadium - High Jump A"
const val STATUS_SCHEDULED = "Scheduled"
const val CANCELLED_NOTE = "The event was cancelled"
