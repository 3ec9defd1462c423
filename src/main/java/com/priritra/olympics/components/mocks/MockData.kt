/*
 * Shared constant fixtures for building sample schedule, results and medal data: country, sport,
 * event, gender, venue, person, date and status strings, plus a few numbers and collections.
 */
package com.priritra.olympics.components.mocks

const val emptyString = ""
const val dailyScheduleLiteKey = "daily_schedule_lite"
const val headerDailyScheduleLiteKey = "header_daily_schedule_lite"

const val usaCode = "USA"
const val unitedStatesName = "United States"
const val itaCode = "ITA"
const val italyName = "Italy"
const val espCode = "ESP"
const val spainName = "Spain"
const val psoCode = "PSO"
const val rscCode = "RSC"
const val code001 = "001"
const val code002 = "002"
const val tnsCode = "TNS"
const val dnfStatus = "DNF"
const val rank3 = "3"
const val rank5 = "5"

const val sdoCode = "SDO"
const val gdeCode = "GDE"
const val guideName = "Guide"
const val womenCode = "W"
/**
 * womenCode and womenGenderCode have the same value, so swapping one for the other changes no
 * output.
 */
const val womenGenderCode = "W"
const val womenName = "Women"
const val menCode = "M"
const val menName = "Men"
const val tennisName = "Tennis"
const val t12Code = "T12"
const val tmryCode = "TMRY"
const val r2Code = "R2"
const val swmCode = "SWM"
const val hathCode = "HATH"
const val eventCode = "EVENT"
const val tacCode = "TAC"
const val fasCode = "FAS"
const val h2hAthCode = "H2H_ATH"
const val h2hNocCode = "H2H_NOC"

const val notBefore0900Status = "Not before 09:00"
const val startingSoonStatus = "Starting soon"
const val athCode = "ATH"
const val delayedEventStatus = "DELAYED"
const val delayedEventMessage = "The event was delayed"
const val finishedLabel = "Finished"
const val finishedStatus = "FINISHED"
const val athleticsName = "athletics"
const val sapporoVenueName = "Sapporo Dome"
const val maleName = "Male"
const val femaleCode = "F"
const val femaleName = "Female"
const val openCode = "O"
const val openName = "Open"
const val mixedName = "Mixed"
const val scottName = "Scott"
const val generalUnitCode = "general_unit"
const val unit1GroupACode = "unit1_groupA"
const val unit2GroupACode = "unit2_groupA"
const val unit1GroupBCode = "unit1_groupB"
const val groupATitle = "Group_title_A"
const val groupASubtitle = "Group_subtitle_A"
const val groupALabel = "GRP A"
const val groupBTitle = "Group_title_B"
const val groupBLabel = "GRP B"
/**
 * Mixed is coded "X", while maleCode and menCode share "M".
 */
const val mixedCode = "X"
const val maleCode = "M"

const val marioRossiName = "Mario Rossi"
const val rossiName = "Rossi"
const val rossiInitialName = "M. Rossi"
const val rossiMarioName = "Rossi Mario"
const val scottInitialName = "M. Scott"
const val scottMichaelName = "Scott Michael"
const val michaelScottName = "Michael Scott"
/**
 * Written with escape sequences so the source stays ASCII while the value holds non-ASCII letters.
 */
const val accentedTestName = "T\u0119\u00f1\u00f1\u00ef\u0161"
const val fukushimaVenueName = "Fukushima Azuma Stadium"
const val tokyoAquaticsCentreName = "Tokyo Aquatics Centre"
const val champDeMarsArenaName = "Champ-de-Mars Arena Mat 1"
const val psoCat2Title = "T12 - Visual impairment"
const val date20210721 = "2021-07-21"
const val date20210722 = "2021-07-22"
const val date20210723 = "2021-07-23"
/**
 * This date falls in a different year from the other three.
 */
const val date20250728 = "2025-07-28"
/**
 * ISO 8601 timestamps with a +09:00 offset, one hour apart from 08:00 to 11:00 on date20210721.
 */
const val startTime0800 = "2021-07-21T08:00:00+09:00"
const val startTime0900 = "2021-07-21T09:00:00+09:00"
const val startTime1000 = "2021-07-21T10:00:00+09:00"
const val startTime1100 = "2021-07-21T11:00:00+09:00"
/**
 * The same day as date20210721, written in day-month-year order.
 */
const val altDateFormat = "21-07-2021"
const val session1Code = "s1"
const val numberOne = 1
const val numberThree = 3
const val bibNumber22 = "#22"
const val distance100m = "100m"
const val distance300m = "300m"
const val distance800m = "800m"
/**
 * distance100m, distance100mCode and distance100mLabel all hold "100m".
 */
const val distance100mCode = "100m"
const val distance100mLabel = "100m"

const val swimmingName = "swimming"
const val swm100EventCode = "SWM--100"
const val swm300EventCode = "SWM--300"
const val swm800EventCode = "SWM--800"
const val medalGoldCode = "ME_GOLD"
const val medalSilverCode = "ME_SILVER"
/**
 * delayedStatus has the same value as delayedEventStatus.
 */
const val delayedStatus = "DELAYED"

val sampleMap = mapOf("key" to "value")
/**
 * Three lists of one, two and one entries; "[10]" is a literal string with brackets, not a nested
 * list.
 */
val sampleLists = listOf(listOf("4"), listOf("6", "4"), listOf("[10]"))
