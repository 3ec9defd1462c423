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
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.DisciplineMedalItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.EventItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalWinner
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ShowMoreItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsCompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel

/**
 * Fixed date string in ISO year-month-day form.
 */
const val mockDate = "2021-07-21"

// ─── Medalists ───────

val swimmer100mEntry = MedalsEventUiModel(
    id = "SWM--100_001",
    description = "100m",
    eventEntity = MedalsMocks.sampleAthleteEvents[0],
    enabled = false,
    classKey = "swimming",
    medalType = Medal.GOLD,
    classification = "T12"
)

val rossiMedalist = MedalsAthleteUiModel(
    code = "001",
    name = "M. Rossi",
    athleteEntity = MedalsMocks.athleteWithEvents,
    organisationCode = "ITA",
    organisationDescription = "Italy",
    gender = "",
    birthDate = "4",
    sportGuide = "Guide",
    events = listOf(swimmer100mEntry)
)

val scottEntries = listOf(
    MedalsEventUiModel(
        id = "SWM--300_002",
        description = "300m",
        eventEntity = MedalsMocks.scottEvents[0],
        enabled = false,
        classKey = "athletics",
        medalType = Medal.SILVER,
        classification = "T12"
    ),
    MedalsEventUiModel(
        id = "SWM--100_002",
        description = "100m",
        eventEntity = MedalsMocks.scottEvents[1],
        enabled = false,
        classKey = "swimming",
        medalType = Medal.GOLD,
        classification = "T12"
    )
)

val scottMedalist = MedalsAthleteUiModel(
    code = "002",
    name = "M. Scott",
    athleteEntity = MedalsMocks.scottAthleteWithEvents,
    organisationCode = "USA",
    organisationDescription = "United States",
    gender = "",
    birthDate = "5",
    sportGuide = "Guide",
    events = scottEntries
)

/**
 * Collapsed medalists tree: each top-level row's id equals its athlete's code ("001", "002"), and
 * childNodes stay empty while expanded4 is false.
 */
var medalistRows = ExpandableTableScreenModel(
    nodes = listOf(
        MedalistExpandableTableUiModel(
            id = "001",
            uiNodeDepth = 1,
            childNodes = emptyList(),
            expanded4 = false,
            itemEntity = rossiMedalist
        ),
        MedalistExpandableTableUiModel(
            id = "002",
            uiNodeDepth = 1,
            childNodes = emptyList(),
            expanded4 = false,
            itemEntity = scottMedalist
        )
    )
)

/**
 * Same tree as medalistRows with the first athlete expanded. The child node's id repeats its
 * event's id and its uiNodeDepth is one deeper than the parent; Scott's row is left exactly as in
 * medalistRows.
 */
var medalistRowsAlt: ExpandableTableScreenModel = ExpandableTableScreenModel(
    nodes = listOf(
        MedalistExpandableTableUiModel(
            id = "001",
            uiNodeDepth = 1,
            childNodes = listOf(
                MedalistExpandableTableUiModel(
                    id = "SWM--100_001",
                    uiNodeDepth = 2,
                    childNodes = emptyList(),
                    expanded4 = false,
                    itemEntity = swimmer100mEntry
                )
            ),
            expanded4 = true,
            itemEntity = rossiMedalist
        ),
        MedalistExpandableTableUiModel(
            id = "002",
            uiNodeDepth = 1,
            childNodes = emptyList(),
            expanded4 = false,
            itemEntity = scottMedalist
        )
    )
)

// ─── ExpandableTableMedals ───────

val rossiGoldRow = MedalsCompetitorUiModel(
    competitorId = "ITA_SWM_SWM--100_001_GOLD",
    competitorName = "M. Rossi",
    competitorEntity = MedalsMocks.swimmingMedalRecords[0],
    medalType = Medal.GOLD,
    showOrganisation = true,
    eventDescription = "100m",
    classification = "T12",
    guide = listOf("Guide")
)

/**
 * The entity is a copy of the sport with medalWinners replaced, so the discipline row carries the
 * same records its competitor row points into.
 */
val italySwimmingRow = MedalsDisciplineUiModel(
    disciplineId = "ITA_SWM",
    disciplineName = "swimming",
    disciplineEntity = MedalsMocks.swimmingSport.copy(
        medalWinners = MedalsMocks.swimmingMedalRecords
    ),
    competitors = listOf(rossiGoldRow),
    showOrganisation = true
)

val scottBronzeRow = MedalsCompetitorUiModel(
    competitorId = "USA_ATH_SWM--100_002_BRONZE",
    competitorName = "M. Scott",
    competitorEntity = MedalsMocks.athleticsMedalRecords[0],
    medalType = Medal.BRONZE,
    showOrganisation = true,
    eventDescription = "100m",
    classification = "T12",
    guide = listOf("Guide")
)

/**
 * The three competitor rows reuse scottBronzeRow through copy, so name, classification, guide and
 * showOrganisation carry over. The third copy overrides no medalType and stays BRONZE, matching
 * one silver and two bronze in usaTable's main item.
 */
val usaAthleticsRow = MedalsDisciplineUiModel(
    disciplineId = "USA_ATH",
    disciplineName = "athletics",
    disciplineEntity = MedalsMocks.athleticsSport2.copy(
        medalWinners = MedalsMocks.athleticsMedalRecords
    ),
    competitors = listOf(
        scottBronzeRow,
        scottBronzeRow.copy(
            competitorId = "USA_ATH_SWM--300_002_SILVER",
            competitorEntity = MedalsMocks.athleticsMedalRecords[1],
            medalType = Medal.SILVER,
            eventDescription = "300m",
        ),
        scottBronzeRow.copy(
            competitorId = "USA_ATH_SWM--300_002_BRONZE",
            competitorEntity = MedalsMocks.athleticsMedalRecords[2],
            eventDescription = "300m",
        )
    ),
    showOrganisation = true
)

// -spain+

val espBronzeRow = MedalsCompetitorUiModel(
    competitorId = "ESP_ATH_SWM--100_001_BRONZE",
    competitorName = "M. Rossi",
    competitorEntity = MedalsMocks.spainMedalRecords[0],
    medalType = Medal.BRONZE,
    showOrganisation = true,
    eventDescription = "100m",
    classification = "T12",
    guide = listOf("Guide")
)

/**
 * showOrganisation is not passed here, unlike the Italy and USA discipline rows, so it takes the
 * constructor's default. The entity's medalWinners come from the swimming records, not the Spain
 * records used by espBronzeRow.
 */
val espAthleticsRow = MedalsDisciplineUiModel(
    disciplineId = "ESP_ATH",
    disciplineName = "athletics",
    disciplineEntity = MedalsMocks.athleticsSpainSport.copy(
        medalWinners = MedalsMocks.swimmingMedalRecords
    ),
    competitors = listOf(espBronzeRow)
)

// ─── ExpandableTableOrganisationMedals ───────

val italyTable = MedalsOrganisationUiModel(
    organisationCode = "ITA",
    organisationDescription = "Italy",
    organisationEntity = MedalsMocks.italyCountry,
    flagUrl = "",
    mainItem = MedalsItemEntity(ResultCategory.TOTAL, 1, 0, 0, 1),
    showMainItem = false,
    disciplines = listOf(italySwimmingRow)
)

/**
 * mainItem is read as gold 0, silver 1, bronze 2, total 3, assuming the same order as italyTable,
 * where 1, 0, 0, 1 gives one gold and a total of 1. The counts agree with the three rows in
 * usaAthleticsRow.
 */
val usaTable = MedalsOrganisationUiModel(
    organisationCode = "USA",
    organisationDescription = "United States",
    organisationEntity = MedalsMocks.usaCountryFull,
    flagUrl = "",
    mainItem = MedalsItemEntity(ResultCategory.TOTAL, 0, 1, 2, 3),
    showMainItem = false,
    disciplines = listOf(usaAthleticsRow)
)

/**
 * Spain's table is not placed in any of the country trees below.
 */
val spainTable = MedalsOrganisationUiModel(
    organisationCode = "ESP",
    organisationDescription = "Spain",
    organisationEntity = MedalsMocks.spainCountryFull,
    flagUrl = "",
    mainItem = MedalsItemEntity(ResultCategory.TOTAL, 0, 0, 1, 1),
    showMainItem = false,
    disciplines = listOf(espAthleticsRow)
)

// ─── ExpandableTableMedals ───────

val italyCountryRow = MedalsTableExpandableTableUiModel(
    id = "ITA",
    uiNodeDepth = 1,
    childNodes = emptyList(),
    expanded4 = false,
    itemEntity = italyTable
)

val usaCountryRow = MedalsTableExpandableTableUiModel(
    id = "USA",
    uiNodeDepth = 1,
    childNodes = emptyList(),
    expanded4 = false,
    itemEntity = usaTable
)

/**
 * Both countries collapsed; the Swim and Gold variants below expand Italy one and two levels from
 * this state.
 */
var countryTableGroups: ExpandableTableScreenModel = ExpandableTableScreenModel(
    nodes = listOf(italyCountryRow, usaCountryRow)
)

/**
 * Italy expanded one level: its discipline node is depth 2 and its id matches italySwimmingRow's
 * disciplineId.
 */
var countryTableGroupsSwim: ExpandableTableScreenModel = ExpandableTableScreenModel(
    nodes = listOf(
        italyCountryRow.copy(
            expanded4 = true,
            childNodes = listOf(
                MedalsTableExpandableTableUiModel(
                    id = "ITA_SWM",
                    uiNodeDepth = 2,
                    childNodes = emptyList(),
                    expanded4 = false,
                    itemEntity = italySwimmingRow
                )
            )
        ),
        usaCountryRow
    )
)

/**
 * Italy expanded down to the competitor: the depth-3 id equals rossiGoldRow's competitorId, and
 * each expanded node lists exactly the children shown. The USA row is unchanged in all three
 * trees.
 */
var countryTableGroupsGold: ExpandableTableScreenModel = ExpandableTableScreenModel(
    nodes = listOf(
        italyCountryRow.copy(
            expanded4 = true,
            childNodes = listOf(
                MedalsTableExpandableTableUiModel(
                    id = "ITA_SWM",
                    uiNodeDepth = 2,
                    childNodes = listOf(
                        MedalsTableExpandableTableUiModel(
                            id = "ITA_SWM_SWM--100_001_GOLD",
                            uiNodeDepth = 3,
                            childNodes = emptyList(),
                            expanded4 = false,
                            itemEntity = rossiGoldRow
                        )
                    ),
                    expanded4 = true,
                    itemEntity = italySwimmingRow
                )
            )
        ),
        usaCountryRow
    )
)

// ─── ExpandableTableMedalistsBySport ───────

val rossiSportMedalist = MedalWinner(
    code = "SWM--100_001",
    name = "M. Rossi",
    athleteEntity = MedalsMocks.athleteRossi.copy(eventEntity = MedalsMocks.swimmingEventWithAthlete.copy(medalWinners = emptyList())),
    organisationCode = "ITA",
    medalType = Medal.GOLD,
    bioData = false,
    birthDate = "",
    sportGuide = "Guide"
)

/**
 * withResults is true and the event has a winner, which lines up with the extra "results" node
 * placed after the winner in sportGroupsAlt.
 */
val swimming100mSport = EventItem(
    id = "SWM--100",
    description = "100m",
    eventEntity = MedalsMocks.swimmingEventWithAthlete,
    enabled = true,
    withResults = true,
    winners = listOf(rossiSportMedalist)
)

val swimming300mSport = EventItem(
    id = "SWM--300",
    description = "300m",
    eventEntity = MedalsMocks.swimmingWomenEvent,
    enabled = false,
    winners = emptyList()
)

/**
 * withResults is true here but winners is empty, and the athletics node is never expanded in the
 * trees below.
 */
val athletics100mSport = EventItem(
    id = "100m",
    description = "100m",
    eventEntity = MedalsMocks.athleticsEvent,
    enabled = false,
    withResults = true,
    winners = emptyList()
)

val swimming800mSport = EventItem(
    id = "SWM--800",
    description = "800m",
    eventEntity = MedalsMocks.athleticsEvent800,
    enabled = false,
    winners = emptyList()
)

val swimmingSport = DisciplineMedalItem(
    sportId = "SWM",
    description = "swimming",
    sportEntity = MedalsMocks.swimmingSportFull,
    iconUrl = "",
    eventTag = "",
    events = listOf(
        swimming100mSport,
        swimming300mSport,
        swimming800mSport
    )
)

val athleticsSport = DisciplineMedalItem(
    sportId = "ATH",
    description = "athletics",
    sportEntity = MedalsMocks.athleticsSport,
    iconUrl = "",
    eventTag = "",
    events = listOf(
        athletics100mSport
    )
)

var sportGroups: ExpandableTableScreenModel = ExpandableTableScreenModel(
    nodes = listOf(
        MedalistsBySportExpandableTableUiModel(
            id = "SWM",
            uiNodeDepth = 1,
            childNodes = emptyList(),
            expanded4 = false,
            itemEntity = swimmingSport
        ),
        MedalistsBySportExpandableTableUiModel(
            id = "ATH",
            uiNodeDepth = 1,
            childNodes = emptyList(),
            expanded4 = false,
            itemEntity = athleticsSport
        )
    )
)

/**
 * Swimming expanded with its 100m event open at depth 3. The winner node's id is the MedalWinner's
 * code, and the last child is a ShowMoreItem whose id is the event id plus " results". The 300m
 * and 800m events stay collapsed with no children.
 */
var sportGroupsAlt: ExpandableTableScreenModel = ExpandableTableScreenModel(
    nodes = listOf(
        MedalistsBySportExpandableTableUiModel(
            id = "SWM",
            uiNodeDepth = 1,
            expanded4 = true,
            itemEntity = swimmingSport,
            childNodes = listOf(
                MedalistsBySportExpandableTableUiModel(
                    id = "SWM--100",
                    uiNodeDepth = 2,
                    expanded4 = true,
                    itemEntity = swimming100mSport,
                    childNodes = listOf(
                        MedalistsBySportExpandableTableUiModel(
                            id = "SWM--100_001",
                            uiNodeDepth = 3,
                            childNodes = emptyList(),
                            expanded4 = false,
                            itemEntity = rossiSportMedalist
                        ),
                        MedalistsBySportExpandableTableUiModel(
                            id = "SWM--100 results",
                            uiNodeDepth = 3,
                            childNodes = emptyList(),
                            expanded4 = false,
                            itemEntity = ShowMoreItem(MedalsMocks.swimmingEventWithAthlete),
                        ),
                    )
                ),
                MedalistsBySportExpandableTableUiModel(
                    id = "SWM--300",
                    uiNodeDepth = 2,
                    childNodes = emptyList(),
                    expanded4 = false,
                    itemEntity = swimming300mSport
                ),
                MedalistsBySportExpandableTableUiModel(
                    id = "SWM--800",
                    uiNodeDepth = 2,
                    childNodes = emptyList(),
                    expanded4 = false,
                    itemEntity = swimming800mSport
                )
            )
        ),
        MedalistsBySportExpandableTableUiModel(
            id = "ATH",
            uiNodeDepth = 1,
            childNodes = emptyList(),
            expanded4 = false,
            itemEntity = athleticsSport
        )
    )
)

/**
 * total and dataDeltaRefresh are taken as a whole count and a step size: 100 and 50 would give two
 * loads. eventsDescription holds an event id here rather than a description.
 */
val pagination = EventInfoUiModel(
    total = 100,
    eventsDescription = "SWM--100",
    noResults = "",
    dataDeltaRefresh = 50
)
