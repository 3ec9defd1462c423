/*
 * Builds fixed sample instances of the remote medal models, in fully populated and null-filled
 * forms, around a single athlete ("001") winning gold in event "SWM--100". The populated values
 * nest into one another: swimmingDiscipline goes into italyMedalsTable, which goes into
 * medalStandings and then medalsWithStandings. Variants are derived with copy() calls that replace
 * only the named properties. Kotlin initialises top-level properties in one file in textual order.
 * So every value must stay declared after the values it references, such as eventInfo and
 * swimmingDiscipline.
 */
package com.priritra.olympics.components.mocks.medals

import com.priritra.olympics.components.data.models.medals.AthletesItemRemote
import com.priritra.olympics.components.data.models.medals.DisciplineItemRemote
import com.priritra.olympics.components.data.models.medals.DisciplinesItemRemote
import com.priritra.olympics.components.data.models.medals.EventInfoRemote
import com.priritra.olympics.components.data.models.medals.EventItemRemote
import com.priritra.olympics.components.data.models.medals.EventMedalsListRemote
import com.priritra.olympics.components.data.models.medals.EventMedalsRemote
import com.priritra.olympics.components.data.models.medals.InfoRemote
import com.priritra.olympics.components.data.models.medals.MedalStandingsRemote
import com.priritra.olympics.components.data.models.medals.MedalWinnerItemRemote
import com.priritra.olympics.components.data.models.medals.MedalWinnersItemRemote
import com.priritra.olympics.components.data.models.medals.MedalistRemote
import com.priritra.olympics.components.data.models.medals.MedalsItemRemote
import com.priritra.olympics.components.data.models.medals.MedalsNumberItemRemote
import com.priritra.olympics.components.data.models.medals.MedalsRemote
import com.priritra.olympics.components.data.models.medals.MedalsTableItemRemote
import com.priritra.olympics.components.mocks.sampleMap

/**
 * Populated athlete with one gold medal entry, while the aggregate counters are set independently:
 * gold 1, silver 2 and bronze 1 give medalsTotal 4. Its info is an InfoRemote built from two
 * nulls, unlike emptyMedalist, whose info is null itself.
 */
val goldMedalist = MedalistRemote(
    athletes =
    listOf(
        AthletesItemRemote(
            medals =
            listOf(
                MedalsItemRemote(
                    date = "2021-07-21",
                    extraData = sampleMap,
                    medalType = "ME_GOLD",
                    eventName = "100m",
                    official = false,
                    event = "SWM--100",
                    category = "M",
                    disciplineCode = "SWM",
                    disciplineName = "swimming",
                    `class` = "T12",
                    classDescription = "T12 - Visual impairment",
                ),
            ),
            code = "001",
            gender = "M",
            medalsGold = 1,
            extraData = sampleMap,
            tvInitialName = "M. Rossi",
            organisation = "ITA",
            fullName = "Rossi Mario",
            medalsSilver = 2,
            initialName = "Rossi",
            medalsTotal = 4,
            organisationName = "Italy",
            medalsBronze = 1,
            tvName = "Mario Rossi",
            guideNames = listOf("Guide"),
        ),
    ),
    info = InfoRemote(null, null),
)

/**
 * Null-filled counterpart of goldMedalist: every field of the athlete and its single medal is null
 * except class and classDescription. guideNames is not passed here, so the constructor's default
 * for it applies.
 */
val emptyMedalist = MedalistRemote(
    athletes = listOf(
        AthletesItemRemote(
            medals = listOf(
                MedalsItemRemote(
                    date = null,
                    extraData = null,
                    medalType = null,
                    eventName = null,
                    official = null,
                    event = null,
                    category = null,
                    disciplineCode = null,
                    disciplineName = null,
                    `class` = "T12",
                    classDescription = "T12 - Visual impairment",
                ),
            ),
            code = null,
            gender = null,
            medalsGold = null,
            extraData = null,
            tvInitialName = null,
            organisation = null,
            fullName = null,
            medalsSilver = null,
            initialName = null,
            medalsTotal = null,
            organisationName = null,
            medalsBronze = null,
            tvName = null,
        ),
    ),
    info = null,
)

/**
 * Discipline row counting one gold and nothing else (total 1). Its single winner has the same
 * competitor code "001", event "SWM--100" and medal type as goldMedalist, so the fixtures describe
 * one result.
 */
val swimmingDiscipline = DisciplinesItemRemote(
    gold = 1,
    total = 1,
    code = "SWM",
    extraData = sampleMap,
    name = "swimming",
    silver = 0,
    medalWinners = listOf(
        MedalWinnersItemRemote(
            eventCategory = "Men",
            extraData = sampleMap,
            official = true,
            competitorDisplayName = "M. Rossi",
            competitorDisplayPrintName = "M. Rossi",
            competitorType = "A",
            competitorOrder = 1,
            eventCode = "SWM--100",
            medalType = "ME_GOLD",
            eventDescription = "100m",
            competitorCode = "001",
            disciplineCode = "SWM",
            eventOrder = 1,
            `class` = "T12",
            classDescription = "T12 - Visual impairment",
            guideNames = listOf("Guide"),
        ),
    ),
    bronze = 0,
)

/**
 * Italy's medal table row, with a single "Total" counter that repeats the discipline's 1/0/0
 * counts. All ranks and sort ranks are 1, and both equal-rank flags are true.
 */
val italyMedalsTable = MedalsTableItemRemote(
    medalsNumber =
    listOf(
        MedalsNumberItemRemote(
            gold = 1,
            total = 1,
            silver = 0,
            type = "Total",
            bronze = 0,
        ),
    ),
    extraData = sampleMap,
    sortRank = 1,
    organisation = "ITA",
    description = "Italy",
    disciplines = listOf(swimmingDiscipline),
    rankTotalEqual = true,
    rankEqual = true,
    rank = 1,
    protocolOrder = 1,
    rankTotal = 1,
    sortTotalRank = 1,
)
/**
 * Event progress shared by medalStandings and eventMedalsList: 50 of 100 events finished, with
 * lastEvents holding the same event code used elsewhere.
 */
val eventInfo = EventInfoRemote(
    finishedEvents = 50,
    totalEvents = 100,
    dateTime = "2021-07-21",
    lastEvents = "SWM--100"
)

/**
 * Combines the one-row Italy table with the shared eventInfo.
 */
val medalStandings = MedalStandingsRemote(
    medalsTable = listOf(italyMedalsTable),
    eventInfo = eventInfo
)
/**
 * Top-level populated value that medalsWithTotalOnly derives from.
 */
val medalsWithStandings = MedalsRemote(
    medalStandings = medalStandings
)

// Empty objects
val emptyDiscipline = DisciplinesItemRemote(
    gold = null,
    total = null,
    code = null,
    extraData = null,
    name = null,
    silver = null,
    medalWinners = listOf(
        MedalWinnersItemRemote(
            eventCategory = null,
            extraData = null,
            official = null,
            competitorDisplayName = null,
            competitorType = null,
            competitorOrder = null,
            eventCode = null,
            medalType = null,
            eventDescription = null,
            competitorCode = null,
            disciplineCode = null,
            eventOrder = null,
            `class` = null,
            classDescription = null,
        ),
    ),
    bronze = null,
)

/**
 * Table row with every scalar null, but disciplines still holds one emptyDiscipline, so nested
 * null handling is reached. protocolOrder is not passed, so its default applies.
 */
val emptyMedalsTable = MedalsTableItemRemote(
    medalsNumber = null,
    extraData = null,
    sortRank = null,
    organisation = null,
    description = null,
    disciplines = listOf(emptyDiscipline),
    rankTotalEqual = null,
    rankEqual = null,
    rank = null,
    rankTotal = null,
    sortTotalRank = null,
)

/**
 * Null-filled base that medalsCopy and medalsWithConvertedTable derive from through copy().
 */
val emptyMedals = MedalsRemote(
    medalStandings = MedalStandingsRemote(
        medalsTable = listOf(emptyMedalsTable),
        eventInfo = null,
    )
)

/**
 * Replaces the standings with a table whose disciplines list is null. The MedalStandingsRemote is
 * built with only its table passed positionally, so eventInfo takes the constructor default rather
 * than the explicit null in emptyMedals.
 */
val medalsCopy = emptyMedals.copy(
    medalStandings = MedalStandingsRemote(
        listOf(emptyMedalsTable.copy(disciplines = null))
    )
)

/**
 * Keeps the disciplines list but nulls the winners inside it, the next level down from medalsCopy,
 * which nulls the whole disciplines list.
 */
val medalsWithConvertedTable = emptyMedals.copy(
    medalStandings = MedalStandingsRemote(
        medalsTable = listOf(
            emptyMedalsTable.copy(
                disciplines = listOf(emptyDiscipline.copy(medalWinners = null)),
            ),
        ),
    ),
)

/**
 * Same as medalsWithStandings, including its eventInfo and Italy ranks. The difference is that the
 * only counter is a "Total" entry whose gold, silver, bronze and total are all null.
 */
val medalsWithTotalOnly = medalsWithStandings.copy(
    medalStandings = medalStandings.copy(
        medalsTable = listOf(
            italyMedalsTable.copy(
                medalsNumber = listOf(
                    MedalsNumberItemRemote(
                        gold = null,
                        total = null,
                        silver = null,
                        type = "Total",
                        bronze = null,
                    ),
                ),
            ),
        ),
    ),
)

/**
 * Per-event view of the same gold: discipline "SWM", then event "SWM--100", then winner "001" from
 * Italy. It reuses the shared eventInfo.
 */
val eventMedalsList = EventMedalsListRemote(
    eventMedals = EventMedalsRemote(
        eventInfo = eventInfo,
        disciplines = listOf(
            DisciplineItemRemote(
                disciplineCode = "SWM",
                events = listOf(
                    EventItemRemote(
                        medalWinners = listOf(
                            MedalWinnerItemRemote(
                                organisationDescription = "Italy",
                                date = "2021-07-21",
                                medalType = "ME_GOLD",
                                competitorCode = "001",
                                competitorGender = "M",
                                organisation = "ITA",
                                official = false,
                                competitorDisplayName = "M. Rossi",
                                competitorType = "A",
                                guideNames = listOf("Guide"),
                            ),
                        ),
                        eventCode = "SWM--100",
                    ),
                ),
            ),
        ),
    ),
)
