/*
 * Builds fixed medal screen data as expandable table trees in three shapes: athlete to event,
 * organisation to discipline to competitor, and sport to event to winner. Each tree is built
 * bottom up. Leaf UI models wrap entities from MedalsMocks, middle models list those leaves, and
 * ExpandableTableScreenModel rows wrap the middle models at level 1 with deeper levels beneath.
 * Each value is built only from values declared above it in this file. The screen models are
 * top-level vars, so any code can replace one, and every later reader then sees the replacement.
 */
package com.priritra.olympics.components.mocks.medals

import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.MedalistExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.MedalsTableExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsAthleteUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsEventUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsEventBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsWinnerBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsShowResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsCompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel

/**
 * A compile-time string constant in year-month-day form. Nothing in this file reads it.
 */
const val mockDate = "2021-07-21"

// ─── Medalists ───────

val swimmer100mEntry = MedalsEventUiModel(
    id = "SWM--100_001",
    name = "100m",
    entity = MedalsMocks.sampleAthleteEvents[0],
    official = false,
    disciplineName = "swimming",
    medalType = Medal.GOLD,
    paraClass = "T12"
)

/**
 * medalsNumberTotal is display text given directly as "4". It is not counted from events, which
 * holds one entry here.
 */
val rossiMedalist = MedalsAthleteUiModel(
    id = "001",
    name = "M. Rossi",
    entity = MedalsMocks.athleteWithEvents,
    organisationCode = "ITA",
    organisationName = "Italy",
    flagUrl = "",
    medalsNumberTotal = "4",
    guideNames = "Guide",
    events = listOf(swimmer100mEntry)
)

/**
 * Each entry takes its entity from scottEvents at the same position: index 0 is the 300m silver
 * and index 1 is the 100m gold.
 */
val scottEntries = listOf(
    MedalsEventUiModel(
        id = "SWM--300_002",
        name = "300m",
        entity = MedalsMocks.scottEvents[0],
        official = false,
        disciplineName = "athletics",
        medalType = Medal.SILVER,
        paraClass = "T12"
    ),
    MedalsEventUiModel(
        id = "SWM--100_002",
        name = "100m",
        entity = MedalsMocks.scottEvents[1],
        official = false,
        disciplineName = "swimming",
        medalType = Medal.GOLD,
        paraClass = "T12"
    )
)

/**
 * Unlike rossiMedalist, this model's events list carries two entries, both from scottEntries.
 */
val scottMedalist = MedalsAthleteUiModel(
    id = "002",
    name = "M. Scott",
    entity = MedalsMocks.scottAthleteWithEvents,
    organisationCode = "USA",
    organisationName = "United States",
    flagUrl = "",
    medalsNumberTotal = "5",
    guideNames = "Guide",
    events = scottEntries
)

/**
 * Both athletes appear collapsed at level 1 with no children. Each row id equals the id of its
 * medalInfo ("001" and "002").
 */
var medalistRows = ExpandableTableScreenModel(
    content = listOf(
        MedalistExpandableTableUiModel(
            id = "001",
            level = 1,
            children = emptyList(),
            isExpanded = false,
            medalInfo = rossiMedalist
        ),
        MedalistExpandableTableUiModel(
            id = "002",
            level = 1,
            children = emptyList(),
            isExpanded = false,
            medalInfo = scottMedalist
        )
    )
)

/**
 * Shows the same two rows with Rossi expanded. isExpanded is true only on the row that has
 * children. The level 2 child reuses swimmer100mEntry and takes its id "SWM--100_001".
 */
var medalistRowsAlt: ExpandableTableScreenModel = ExpandableTableScreenModel(
    content = listOf(
        MedalistExpandableTableUiModel(
            id = "001",
            level = 1,
            children = listOf(
                MedalistExpandableTableUiModel(
                    id = "SWM--100_001",
                    level = 2,
                    children = emptyList(),
                    isExpanded = false,
                    medalInfo = swimmer100mEntry
                )
            ),
            isExpanded = true,
            medalInfo = rossiMedalist
        ),
        MedalistExpandableTableUiModel(
            id = "002",
            level = 1,
            children = emptyList(),
            isExpanded = false,
            medalInfo = scottMedalist
        )
    )
)

// ─── ExpandableTableMedals ───────

val rossiGoldRow = MedalsCompetitorUiModel(
    id = "ITA_SWM_SWM--100_001_GOLD",
    name = "M. Rossi",
    entity = MedalsMocks.swimmingMedalRecords[0],
    medalType = Medal.GOLD,
    official = true,
    eventDescription = "100m",
    paraClass = "T12",
    guideNames = listOf("Guide")
)

/**
 * The entity is swimmingSport with medalWinners replaced by the full swimmingMedalRecords list.
 * winners holds the single row built from index 0 of that list. isFirst is set because this is the
 * only discipline in Italy's list.
 */
val italySwimmingRow = MedalsDisciplineUiModel(
    id = "ITA_SWM",
    name = "swimming",
    entity = MedalsMocks.swimmingSport.copy(
        medalWinners = MedalsMocks.swimmingMedalRecords
    ),
    winners = listOf(rossiGoldRow),
    isFirst = true
)

/**
 * The id joins organisation code, discipline code, event id and medal as "USA" + "_ATH" +
 * "_SWM--100_002" + "_BRONZE". The 300m copies below follow the same pattern.
 */
val scottBronzeRow = MedalsCompetitorUiModel(
    id = "USA_ATH_SWM--100_002_BRONZE",
    name = "M. Scott",
    entity = MedalsMocks.athleticsMedalRecords[0],
    medalType = Medal.BRONZE,
    official = true,
    eventDescription = "100m",
    paraClass = "T12",
    guideNames = listOf("Guide")
)

/**
 * Both copies inherit name, official, paraClass and guideNames from scottBronzeRow. The second
 * copy overrides the medal to SILVER. The third copy keeps BRONZE and only changes id, entity and
 * event, so the list holds one silver and two bronze rows. Each row uses athleticsMedalRecords at
 * positions 0, 1 and 2 in order.
 */
val usaAthleticsRow = MedalsDisciplineUiModel(
    id = "USA_ATH",
    name = "athletics",
    entity = MedalsMocks.athleticsSport.copy(
        medalWinners = MedalsMocks.athleticsMedalRecords
    ),
    winners = listOf(
        scottBronzeRow,
        scottBronzeRow.copy(
            id = "USA_ATH_SWM--300_002_SILVER",
            entity = MedalsMocks.athleticsMedalRecords[1],
            medalType = Medal.SILVER,
            eventDescription = "300m",
        ),
        scottBronzeRow.copy(
            id = "USA_ATH_SWM--300_002_BRONZE",
            entity = MedalsMocks.athleticsMedalRecords[2],
            eventDescription = "300m",
        )
    ),
    isFirst = true
)

// -spain+

val espBronzeRow = MedalsCompetitorUiModel(
    id = "ESP_ATH_SWM--100_001_BRONZE",
    name = "M. Rossi",
    entity = MedalsMocks.spainMedalRecords[0],
    medalType = Medal.BRONZE,
    official = true,
    eventDescription = "100m",
    paraClass = "T12",
    guideNames = listOf("Guide")
)

/**
 * isFirst is not passed here, so it takes the constructor default.
 */
val espAthleticsRow = MedalsDisciplineUiModel(
    id = "ESP_ATH",
    name = "athletics",
    entity = MedalsMocks.athleticsSpainSport.copy(
        medalWinners = MedalsMocks.swimmingMedalRecords
    ),
    winners = listOf(espBronzeRow)
)

// ─── ExpandableTableOrganisationMedals ───────

val italyTable = MedalsOrganisationUiModel(
    id = "ITA",
    name = "Italy",
    entity = MedalsMocks.italyCountry,
    flagUrl = "",
    displayedMedalsNumber = MedalsItemEntity(ResultCategory.TOTAL, 1, 0, 0, 1),
    showFavorite = false,
    disciplines = listOf(italySwimmingRow)
)

/**
 * The last number of displayedMedalsNumber, 3, equals the number of winner rows under
 * usaAthleticsRow. Italy's last number, 1, and Spain's, 1, match their single rows the same way.
 */
val usaTable = MedalsOrganisationUiModel(
    id = "USA",
    name = "United States",
    entity = MedalsMocks.usaCountryFull,
    flagUrl = "",
    displayedMedalsNumber = MedalsItemEntity(ResultCategory.TOTAL, 0, 1, 2, 3),
    showFavorite = false,
    disciplines = listOf(usaAthleticsRow)
)

/**
 * The table has one discipline, espAthleticsRow, with one bronze row. Neither countryTableGroups
 * variant includes Spain.
 */
val spainTable = MedalsOrganisationUiModel(
    id = "ESP",
    name = "Spain",
    entity = MedalsMocks.spainCountryFull,
    flagUrl = "",
    displayedMedalsNumber = MedalsItemEntity(ResultCategory.TOTAL, 0, 0, 1, 1),
    showFavorite = false,
    disciplines = listOf(espAthleticsRow)
)

// ─── ExpandableTableMedals ───────

val italyCountryRow = MedalsTableExpandableTableUiModel(
    id = "ITA",
    level = 1,
    children = emptyList(),
    isExpanded = false,
    medalInfo = italyTable
)

/**
 * Collapsed level 1 row. Its id matches usaTable.id. It is reused unchanged in all three country
 * screen models below.
 */
val usaCountryRow = MedalsTableExpandableTableUiModel(
    id = "USA",
    level = 1,
    children = emptyList(),
    isExpanded = false,
    medalInfo = usaTable
)

/**
 * The starting state of the medal table screen: both countries collapsed and Spain absent.
 */
var countryTableGroups: ExpandableTableScreenModel = ExpandableTableScreenModel(
    content = listOf(italyCountryRow, usaCountryRow)
)

/**
 * copy changes only isExpanded and children on Italy's row; level, id and medalInfo stay as in
 * italyCountryRow. The level 2 child id "ITA_SWM" equals italySwimmingRow.id, and that child is
 * collapsed with no children.
 */
var countryTableGroupsSwim: ExpandableTableScreenModel = ExpandableTableScreenModel(
    content = listOf(
        italyCountryRow.copy(
            isExpanded = true,
            children = listOf(
                MedalsTableExpandableTableUiModel(
                    id = "ITA_SWM",
                    level = 2,
                    children = emptyList(),
                    isExpanded = false,
                    medalInfo = italySwimmingRow
                )
            )
        ),
        usaCountryRow
    )
)

/**
 * Extends the Swim state one level deeper. The discipline row is now expanded and holds a level 3
 * row for rossiGoldRow, whose id repeats the competitor id "ITA_SWM_SWM--100_001_GOLD". Each
 * expanded row here has exactly one child.
 */
var countryTableGroupsGold: ExpandableTableScreenModel = ExpandableTableScreenModel(
    content = listOf(
        italyCountryRow.copy(
            isExpanded = true,
            children = listOf(
                MedalsTableExpandableTableUiModel(
                    id = "ITA_SWM",
                    level = 2,
                    children = listOf(
                        MedalsTableExpandableTableUiModel(
                            id = "ITA_SWM_SWM--100_001_GOLD",
                            level = 3,
                            children = emptyList(),
                            isExpanded = false,
                            medalInfo = rossiGoldRow
                        )
                    ),
                    isExpanded = true,
                    medalInfo = italySwimmingRow
                )
            )
        ),
        usaCountryRow
    )
)

// ─── ExpandableTableMedalistsBySport ───────

val rossiSportMedalist = MedalsWinnerBySportUiModel(
    id = "SWM--100_001",
    name = "M. Rossi",
    entity = MedalsMocks.athleteRossi.copy(eventEntity = MedalsMocks.swimmingEventWithAthlete.copy(medalWinners = emptyList())),
    organisationCode = "ITA",
    medalType = Medal.GOLD,
    official = false,
    flagUrl = "",
    guideNames = "Guide"
)

/**
 * This is the only event built with isEnabled true and the only one with winners. Its entity keeps
 * the event's own medalWinners, while the winner's nested event copy has that list emptied.
 */
val swimming100mSport = MedalsEventBySportUiModel(
    id = "SWM--100",
    name = "100m",
    entity = MedalsMocks.swimmingEventWithAthlete,
    isEnabled = true,
    isFirst = true,
    winners = listOf(rossiSportMedalist)
)

/**
 * The event is disabled, with no winners. isFirst is left to its constructor default.
 */
val swimming300mSport = MedalsEventBySportUiModel(
    id = "SWM--300",
    name = "300m",
    entity = MedalsMocks.swimmingWomenEvent,
    isEnabled = false,
    winners = emptyList()
)

/**
 * isFirst is set here because this is the first and only event in athleticsSport.
 */
val athletics100mSport = MedalsEventBySportUiModel(
    id = "100m",
    name = "100m",
    entity = MedalsMocks.athleticsEvent100m,
    isEnabled = false,
    isFirst = true,
    winners = emptyList()
)

/**
 * The event is disabled, with no winners, and is listed last in swimmingSport.events.
 */
val swimming800mSport = MedalsEventBySportUiModel(
    id = "SWM--800",
    name = "800m",
    entity = MedalsMocks.athleticsEvent800,
    isEnabled = false,
    winners = emptyList()
)

/**
 * Events are listed as 100m, 300m, 800m. sportGroupsAlt lays out its level 2 rows in the same
 * order.
 */
val swimmingSport = MedalsBySportUiModel(
    id = "SWM",
    name = "swimming",
    entity = MedalsMocks.swimmingSportFull,
    pictogram = "",
    pictogramBold = "",
    events = listOf(
        swimming100mSport,
        swimming300mSport,
        swimming800mSport
    )
)

/**
 * Holds a single disabled event with no winners. In sportGroupsAlt, this sport's row stays
 * collapsed.
 */
val athleticsSport = MedalsBySportUiModel(
    id = "ATH",
    name = "athletics",
    entity = MedalsMocks.athleticsSportDetail,
    pictogram = "",
    pictogramBold = "",
    events = listOf(
        athletics100mSport
    )
)

/**
 * Both sports are collapsed at level 1. The row ids "SWM" and "ATH" equal the ids of their
 * medalInfo models.
 */
var sportGroups: ExpandableTableScreenModel = ExpandableTableScreenModel(
    content = listOf(
        MedalistsBySportExpandableTableUiModel(
            id = "SWM",
            level = 1,
            children = emptyList(),
            isExpanded = false,
            medalInfo = swimmingSport
        ),
        MedalistsBySportExpandableTableUiModel(
            id = "ATH",
            level = 1,
            children = emptyList(),
            isExpanded = false,
            medalInfo = athleticsSport
        )
    )
)

/**
 * Swimming expanded with its 100m event open at depth 3. The winner node's id is the MedalsWinnerBySportUiModel's
 * code, and the last child is a MedalsShowResultsUiModel whose id is the event id plus " results". The 300m
 * and 800m events stay collapsed with no children.
 */
var sportGroupsAlt: ExpandableTableScreenModel = ExpandableTableScreenModel(
    content = listOf(
        MedalistsBySportExpandableTableUiModel(
            id = "SWM",
            level = 1,
            isExpanded = true,
            medalInfo = swimmingSport,
            children = listOf(
                MedalistsBySportExpandableTableUiModel(
                    id = "SWM--100",
                    level = 2,
                    isExpanded = true,
                    medalInfo = swimming100mSport,
                    children = listOf(
                        MedalistsBySportExpandableTableUiModel(
                            id = "SWM--100_001",
                            level = 3,
                            children = emptyList(),
                            isExpanded = false,
                            medalInfo = rossiSportMedalist
                        ),
                        MedalistsBySportExpandableTableUiModel(
                            id = "SWM--100 results",
                            level = 3,
                            children = emptyList(),
                            isExpanded = false,
                            medalInfo = MedalsShowResultsUiModel(MedalsMocks.swimmingEventWithAthlete),
                        ),
                    )
                ),
                MedalistsBySportExpandableTableUiModel(
                    id = "SWM--300",
                    level = 2,
                    children = emptyList(),
                    isExpanded = false,
                    medalInfo = swimming300mSport
                ),
                MedalistsBySportExpandableTableUiModel(
                    id = "SWM--800",
                    level = 2,
                    children = emptyList(),
                    isExpanded = false,
                    medalInfo = swimming800mSport
                )
            )
        ),
        MedalistsBySportExpandableTableUiModel(
            id = "ATH",
            level = 1,
            children = emptyList(),
            isExpanded = false,
            medalInfo = athleticsSport
        )
    )
)

/**
 * finishedEvents 50 of totalEvents 100 is half the events. lastEvents holds an event id,
 * "SWM--100", the same id as swimming100mSport.
 */
val pagination = EventInfoUiModel(
    totalEvents = 100,
    lastEvents = "SWM--100",
    dateFormatted = "",
    finishedEvents = 50
)
