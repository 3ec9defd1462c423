/*
 * Fixed sample data for the medals feature: athletes with their medal events, countries with
 * per-discipline medal counts and winners, whole medal tables, a country page with gold sorting
 * selected, medalist-by-sport trees, and blank or zeroed variants of each. Values are built
 * bottom-up: a plain entity is declared first, child records point back to that plain version, and
 * a later copy() attaches the children, so each back-reference ends after one hop instead of
 * looping. Derived values reuse earlier ones through copy() and map, so each one relies on the
 * values declared above it.
 */
package com.priritra.olympics.components.mocks.medals

import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ParticipantType
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.medals.EventInfoEntity
import com.priritra.olympics.components.domain.medals.MedalistsBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.domain.medals.MedalsCompetitorEntity
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsEventEntity
import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsTableEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity
import com.priritra.olympics.components.mocks.sampleMap
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType

/**
 * The annotation turns off magic-number lint warnings for the whole object, which is made of
 * hard-coded counts, ranks and orders. The properties of this object are initialized top to bottom
 * on first access, so a value that copies or references another must stay below it.
 */
@Suppress("MagicNumber")
object MedalsMocks {

    /**
     * Athlete with no events attached, used as the back-reference inside its own event records;
     * the counts add up, 1 gold + 2 silver + 1 bronze = total 4, and filteredMedalsNumber repeats
     * the same 1, 2, 1, 4 under TOTAL.
     */
    val sampleAthlete = MedalsAthleteEntity(
        code = "001",
        gender = Gender.MALE,
        fullName = "Rossi Mario",
        initialName = "Rossi",
        tvInitialName = "M. Rossi",
        tvName = "Mario Rossi",
        organisationCode = "ITA",
        organisationName = "Italy",
        gold = 1,
        silver = 2,
        bronze = 1,
        total = 4,
        filteredMedalsNumber = MedalsItemEntity(ResultCategory.TOTAL, 1, 2, 1, 4),
        extraData = sampleMap,
        medals = emptyList(),
        guideNames = listOf("Guide")
    )

    /**
     * Each event points at sampleAthlete, whose medals list is empty, so following athleteEntity
     * from an event never leads back into this list.
     */
    val sampleAthleteEvents = listOf(
        MedalsEventEntity(
            athleteEntity = sampleAthlete,
            official = false,
            disciplineCode = "SWM",
            disciplineName = "swimming",
            medalType = Medal.GOLD,
            eventCode = "SWM--100",
            eventName = "100m",
            eventCategory = EventCategory.MEN,
            date = "2021-07-21",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            extraData = sampleMap
        )
    )

    /**
     * copy() keeps every field of sampleAthlete and only swaps in the event list, so the outer
     * athlete has one event while that event's athleteEntity still has none.
     */
    val athleteWithEvents = sampleAthlete.copy(
        medals = sampleAthleteEvents
    )

    /**
     * Second athlete with code 002 and a different organisation; 0 gold + 3 silver + 2 bronze
     * gives total 5, mirrored in filteredMedalsNumber.
     */
    val scottAthlete = MedalsAthleteEntity(
        code = "002",
        gender = Gender.MALE,
        fullName = "Scott Michael",
        initialName = "Scott",
        tvInitialName = "M. Scott",
        tvName = "Michael Scott",
        organisationCode = "USA",
        organisationName = "United States",
        gold = 0,
        silver = 3,
        bronze = 2,
        total = 5,
        filteredMedalsNumber = MedalsItemEntity(ResultCategory.TOTAL, 0, 3, 2, 5),
        extraData = sampleMap,
        medals = emptyList(),
        guideNames = listOf("Guide")
    )

    /**
     * Two events for the second athlete, one silver and one gold, on consecutive dates, both
     * pointing back at the event-less scottAthlete.
     */
    val scottEvents = listOf(
        MedalsEventEntity(
            athleteEntity = scottAthlete,
            official = false,
            disciplineCode = "ATH",
            disciplineName = "athletics",
            medalType = Medal.SILVER,
            eventCode = "SWM--300",
            eventName = "300m",
            eventCategory = EventCategory.MEN,
            date = "2021-07-21",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            extraData = sampleMap
        ),
        MedalsEventEntity(
            athleteEntity = scottAthlete,
            official = false,
            disciplineCode = "SWM",
            disciplineName = "swimming",
            medalType = Medal.GOLD,
            eventCode = "SWM--100",
            eventName = "100m",
            eventCategory = EventCategory.MEN,
            date = "2021-07-22",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            extraData = sampleMap
        )
    )

    /**
     * Same pattern as athleteWithEvents: the outer copy carries both events, and the inner
     * back-references carry none.
     */
    val scottAthleteWithEvents =  scottAthlete.copy(
        medals = scottEvents
    )

    /**
     * Single-athlete list, for cases that need exactly one entry with events.
     */
    val athletesWithEvents = listOf(
        athleteWithEvents,
    )

    /**
     * Both athletes in code order, 001 then 002, each with its own events attached.
     */
    val athleteList = listOf(
        athleteWithEvents,
        scottAthleteWithEvents,
    )

    /**
     * One blank athlete (empty strings, zero counts, UNDEFINED gender) with one blank medal event
     * whose nested athlete is a separate blank instance with no events and no guide names. Only
     * the event's paraClass and paraClassDescription hold text; every other field is empty, zero
     * or UNDEFINED.
     */
    val placeholderAthletes = listOf(
        MedalsAthleteEntity(
            code = "",
            gender = Gender.UNDEFINED,
            fullName = "",
            initialName = "",
            tvInitialName = "",
            tvName = "",
            organisationCode = "",
            organisationName = "",
            gold = 0,
            silver = 0,
            bronze = 0,
            total = 0,
            filteredMedalsNumber = MedalsItemEntity(
                type = ResultCategory.TOTAL,
                gold = 0,
                silver = 0,
                bronze = 0,
                total = 0
            ),
            extraData = emptyMap(),
            medals = listOf(
                MedalsEventEntity(
                    athleteEntity = MedalsAthleteEntity(
                        code = "",
                        gender = Gender.UNDEFINED,
                        fullName = "",
                        initialName = "",
                        tvInitialName = "",
                        tvName = "",
                        organisationCode = "",
                        organisationName = "",
                        gold = 0,
                        silver = 0,
                        bronze = 0,
                        total = 0,
                        filteredMedalsNumber = MedalsItemEntity(
                            type = ResultCategory.TOTAL,
                            gold = 0,
                            silver = 0,
                            bronze = 0,
                            total = 0
                        ),
                        extraData = emptyMap(),
                        medals = emptyList(),
                        guideNames = emptyList()
                    ),
                    official = false,
                    disciplineCode = "",
                    disciplineName = "",
                    medalType = Medal.UNDEFINED,
                    eventCode = "",
                    eventName = "",
                    eventCategory = EventCategory.UNDEFINED,
                    date = "",
                    paraClass = "T12",
                    paraClassDescription = "T12 - Visual impairment",
                    extraData = emptyMap()
                )),
            guideNames = emptyList()
        )
    )

    /**
     * Country with a single TOTAL row of 1 gold; displayedMedalsNumber holds the same numbers and
     * disciplines is empty, so it can serve as the parent reference inside swimmingSport.
     */
    val italyMedals = MedalsOrganisationEntity(
        organisationCode = "ITA",
        description = "Italy",
        rank = 1,
        sortRank = 1,
        rankTotal = 1,
        medalsNumber = listOf(
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                gold = 1,
                silver = 0,
                bronze = 0,
                total = 1
            )
        ),
        displayedMedalsNumber = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = 1,
            silver = 0,
            bronze = 0,
            total = 1
        ),
        disciplines = emptyList(),
        protocolOrder = 1,
        extraData = sampleMap
    )

    /**
     * Discipline owned by italyMedals with a MEN row and a TOTAL row; with only men's medals the
     * two rows are equal (1 gold, total 1).
     */
    val swimmingSport = MedalsDisciplineEntity(
        organisationEntity = italyMedals,
        disciplineCode = "SWM",
        disciplineName = "swimming",
        medalsNumber = listOf(
            MedalsItemEntity(
                type = ResultCategory.MEN,
                silver = 0,
                bronze = 0,
                gold = 1,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                silver = 0,
                bronze = 0,
                gold = 1,
                total = 1
            )
        ),
        medalWinners = emptyList(),
        extraData = sampleMap
    )

    /**
     * One official gold record under swimmingSport for competitor 001, matching the discipline's
     * 1-gold count.
     */
    val swimmingMedalRecords = listOf(
        MedalsCompetitorEntity(
            disciplineEntity = swimmingSport,
            medalType = Medal.GOLD,
            official = true,
            eventCode = "SWM--100",
            eventDescription = "100m",
            eventOrder = 1,
            eventCategory = EventCategory.MEN,
            competitorCode = "001",
            competitorType = ParticipantType.ATHLETE,
            competitorOrder = 1,
            competitorDisplayName = "M. Rossi",
            competitorDisplayPrintName = "M. Rossi",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            guideNames = listOf("Guide"),
            extraData = sampleMap
        )
    )

    /**
     * The discipline copied with its winner records attached; each record still points at the
     * winner-less swimmingSport.
     */
    val swimmingSports = listOf(
        swimmingSport.copy(
            medalWinners = swimmingMedalRecords
        )
    )

    /**
     * A separate list built by the same expression as swimmingSports, so it holds an equal
     * discipline with the same winner records.
     */
    val swimmingSportsCopy = listOf(
        swimmingSport.copy(
            medalWinners = swimmingMedalRecords
        )
    )

    /**
     * Italy with its swimming discipline attached; that discipline's organisationEntity is
     * italyMedals, which has no disciplines.
     */
    val italyCountry = italyMedals.copy(
        disciplines = swimmingSports
    )

    /**
     * Second-ranked country; medalsNumber is left empty while displayedMedalsNumber already shows
     * 0 gold, 1 silver, 2 bronze, total 3, so the per-category rows only appear in usaCountryFull.
     */
    val usaCountry = MedalsOrganisationEntity(
        organisationCode = "USA",
        description = "United States",
        rank = 2,
        sortRank = 2,
        rankTotal = 1,
        medalsNumber = emptyList(),
        displayedMedalsNumber = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = 0,
            silver = 1,
            bronze = 2,
            total = 3
        ),
        disciplines = emptyList(),
        protocolOrder = 2,
        extraData = sampleMap
    )

    /**
     * The category rows sum to the TOTAL row: silver 0 + 1 + 0 = 1 and bronze 1 + 0 + 1 = 2,
     * giving total 3. These rows use OPEN, WOMEN and MIXED, while usaCountryFull uses MEN in place
     * of OPEN.
     */
    val athleticsSport = MedalsDisciplineEntity(
        organisationEntity = usaCountry,
        disciplineCode = "ATH",
        disciplineName = "athletics",
        medalsNumber = listOf(
            MedalsItemEntity(
                type = ResultCategory.OPEN,
                silver = 0,
                bronze = 1,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.WOMEN,
                silver = 1,
                bronze = 0,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.MIXED,
                silver = 0,
                bronze = 1,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                silver = 1,
                bronze = 2,
                gold = 0,
                total = 3
            )
        ),
        medalWinners = emptyList(),
        extraData = sampleMap
    )

    /**
     * Three official records for competitor 002 whose medal types and categories match the rows of
     * athleticsSport: bronze OPEN, silver WOMEN and bronze MIXED.
     */
    val athleticsMedalRecords = listOf(
        MedalsCompetitorEntity(
            disciplineEntity = athleticsSport,
            medalType = Medal.BRONZE,
            official = true,
            eventCode = "SWM--100",
            eventDescription = "100m",
            eventOrder = 1,
            eventCategory = EventCategory.OPEN,
            competitorCode = "002",
            competitorType = ParticipantType.ATHLETE,
            competitorOrder = 1,
            competitorDisplayName = "M. Scott",
            competitorDisplayPrintName = "M. Scott",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            guideNames = listOf("Guide"),
            extraData = sampleMap

        ),
        MedalsCompetitorEntity(
            disciplineEntity = athleticsSport,
            medalType = Medal.SILVER,
            official = true,
            eventCode = "SWM--300",
            eventDescription = "300m",
            eventOrder = 1,
            eventCategory = EventCategory.WOMEN,
            competitorCode = "002",
            competitorType = ParticipantType.ATHLETE,
            competitorOrder = 1,
            competitorDisplayName = "M. Scott",
            competitorDisplayPrintName = "M. Scott",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            guideNames = listOf("Guide"),
            extraData = sampleMap

        ),
        MedalsCompetitorEntity(
            disciplineEntity = athleticsSport,
            medalType = Medal.BRONZE,
            official = true,
            eventCode = "SWM--300",
            eventDescription = "300m",
            eventOrder = 1,
            eventCategory = EventCategory.MIXED,
            competitorCode = "002",
            competitorType = ParticipantType.ATHLETE,
            competitorOrder = 1,
            competitorDisplayName = "M. Scott",
            competitorDisplayPrintName = "M. Scott",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            guideNames = listOf("Guide"),
            extraData = sampleMap

        )
    )

    /**
     * Athletics discipline with its three winners attached, each pointing back at the winner-less
     * athleticsSport.
     */
    val athleticsSports = listOf(
        athleticsSport.copy(
            medalWinners = athleticsMedalRecords
        )
    )

    /**
     * Fills in the rows that usaCountry left empty, using MEN, WOMEN, MIXED and TOTAL; the TOTAL
     * row equals displayedMedalsNumber (0, 1, 2, 3), and the athletics discipline is attached.
     */
    val usaCountryFull = usaCountry.copy(
        medalsNumber = listOf(
            MedalsItemEntity(
                type = ResultCategory.MEN,
                silver = 0,
                bronze = 1,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.WOMEN,
                silver = 1,
                bronze = 0,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.MIXED,
                silver = 0,
                bronze = 1,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                silver = 1,
                bronze = 2,
                gold = 0,
                total = 3
            )
        ),
        disciplines = athleticsSports
    )

    /**
     * Third-ranked country with a single bronze; medalsNumber and displayedMedalsNumber both show
     * 0, 0, 1, total 1.
     */
    val spainCountry = MedalsOrganisationEntity(
        organisationCode = "ESP",
        description = "Spain",
        rank = 3,
        sortRank = 3,
        rankTotal = 1,
        medalsNumber = listOf(
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                gold = 0,
                silver = 0,
                bronze = 1,
                total = 1
            )
        ),
        displayedMedalsNumber = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = 0,
            silver = 0,
            bronze = 1,
            total = 1
        ),
        disciplines = emptyList(),
        protocolOrder = 1,
        extraData = sampleMap
    )

    /**
     * Athletics discipline owned by Spain, with MEN and TOTAL rows that are equal because the one
     * bronze is a men's medal.
     */
    val athleticsSpainSport = MedalsDisciplineEntity(
        organisationEntity = spainCountry,
        disciplineCode = "ATH",
        disciplineName = "athletics",
        medalsNumber = listOf(
            MedalsItemEntity(
                type = ResultCategory.MEN,
                silver = 0,
                bronze = 1,
                gold = 0,
                total = 1
            ),
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                silver = 0,
                bronze = 1,
                gold = 0,
                total = 1
            )
        ),
        medalWinners = emptyList(),
        extraData = sampleMap
    )

    /**
     * One official bronze record under Spain's athletics discipline, matching its single bronze
     * count.
     */
    val spainMedalRecords = listOf(
        MedalsCompetitorEntity(
            disciplineEntity = athleticsSpainSport,
            medalType = Medal.BRONZE,
            official = true,
            eventCode = "SWM--100",
            eventDescription = "100m",
            eventOrder = 1,
            eventCategory = EventCategory.MEN,
            competitorCode = "001",
            competitorType = ParticipantType.ATHLETE,
            competitorOrder = 1,
            competitorDisplayName = "M. Rossi",
            competitorDisplayPrintName = "M. Rossi",
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment",
            guideNames = listOf("Guide"),
            extraData = sampleMap
        )
    )

    /**
     * Spain's discipline with its winner attached; the record still points at the winner-less
     * athleticsSpainSport.
     */
    val spainSports = listOf(
        athleticsSpainSport.copy(
            medalWinners = spainMedalRecords
        )
    )

    /**
     * Spain with its athletics discipline attached, built the same way as italyCountry.
     */
    val spainCountryFull = spainCountry.copy(
        disciplines = spainSports
    )

    /**
     * Event progress shared by the tables, the country page and the medalist summary: 50 of 100
     * events finished, with one last event code and a date string.
     */
    val medalQuery = EventInfoEntity(
        totalEvents = 100,
        lastEvents = "SWM--100",
        dateTime = "2021-07-21",
        finishedEvents = 50
    )

    /**
     * Medal table holding only the complete Italy entry.
     */
    val italyTable = MedalsTableEntity(
        medals = listOf(italyCountry),
        eventInfo = medalQuery
    )

    /**
     * Two-country table in rank order: Italy (rank 1) followed by the full USA entry (rank 2).
     */
    val bothTable = MedalsTableEntity(
        medals = listOf(italyCountry, usaCountryFull),
        eventInfo = medalQuery
    )

    /**
     * Country page with ByGold selected; Italy has 1 gold and the USA has 0, so the list as given
     * is already in descending gold order.
     */
    val countryPage = MedalsUiEntity(
        eventInfo = medalQuery,
        sortingType = MedalsTableSortType.ByGold(),
        medals = listOf(italyCountry, usaCountryFull)
    )

    /**
     * Country whose text fields are empty, whose numbers are zero and whose displayed TOTAL row is
     * all zeros; it is reused as a parent reference below.
     */
    val emptyCountry = MedalsOrganisationEntity(
        organisationCode = "",
        description = "",
        rank = 0,
        sortRank = 0,
        rankTotal = 0,
        medalsNumber = emptyList(),
        displayedMedalsNumber = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = 0,
            silver = 0,
            bronze = 0,
            total = 0
        ),
        disciplines = emptyList(),
        protocolOrder = 0,
        extraData = emptyMap()
    )

    /**
     * One blank country with a single blank discipline that holds a zero TOTAL row; that
     * discipline points back at emptyCountry, which has no disciplines.
     */
    val emptyCountries = listOf(
        emptyCountry.copy(
            disciplines = listOf(
                MedalsDisciplineEntity(
                    organisationEntity = emptyCountry,
                    disciplineCode = "",
                    disciplineName = "",
                    medalsNumber = listOf(
                        MedalsItemEntity(ResultCategory.TOTAL, 0, 0, 0, 0)
                    ),
                    medalWinners = emptyList(),
                    extraData = emptyMap()
                )
            )
        )
    )

    /**
     * Removes the disciplines again, so each element has the same field values as emptyCountry.
     */
    val countriesWithEmptySports = emptyCountries.map { country ->
        country.copy(
            disciplines = emptyList()
        )
    }

    /**
     * Starts from emptyCountries and rewrites each discipline into a zero-count entry with
     * winners, with default event info from EventInfoEntity().
     */
    val medalTableWithRecords = MedalsTableEntity(
        medals = emptyCountries.map { country ->
            country.copy(
                disciplines = country.disciplines.map {
                    // Each discipline gets an UNDEFINED row plus a TOTAL row, all zeros, and one
                    // blank competitor. That competitor's disciplineEntity is a new discipline
                    // with the same two rows and no winners, rather than the discipline being
                    // built here, so the reference stops after one level.
                    it.copy(
                        medalsNumber = listOf(
                            MedalsItemEntity(
                                type = ResultCategory.UNDEFINED,
                                gold = 0,
                                silver = 0,
                                bronze = 0,
                                total = 0
                            ),
                            MedalsItemEntity(
                                type = ResultCategory.TOTAL,
                                gold = 0,
                                silver = 0,
                                bronze = 0,
                                total = 0
                            )
                        ),
                        medalWinners = listOf(
                            MedalsCompetitorEntity(
                                disciplineEntity = MedalsDisciplineEntity(
                                    organisationEntity = emptyCountry,
                                    disciplineCode = "",
                                    disciplineName = "",
                                    medalsNumber = listOf(
                                        MedalsItemEntity(
                                            type = ResultCategory.UNDEFINED,
                                            gold = 0,
                                            silver = 0,
                                            bronze = 0,
                                            total = 0
                                        ),
                                        MedalsItemEntity(
                                            type = ResultCategory.TOTAL,
                                            gold = 0,
                                            silver = 0,
                                            bronze = 0,
                                            total = 0
                                        )
                                    ),
                                    medalWinners = emptyList(),
                                    extraData = emptyMap()
                                ),
                                medalType = Medal.UNDEFINED,
                                official = false,
                                eventCode = "",
                                eventDescription = "",
                                eventOrder = 0,
                                eventCategory = EventCategory.UNDEFINED,
                                competitorCode = "",
                                competitorType = ParticipantType.UNDEFINED,
                                competitorOrder = 0,
                                competitorDisplayName = "",
                                competitorDisplayPrintName = "",
                                paraClass = "",
                                paraClassDescription = "",
                                guideNames = emptyList(),
                                extraData = emptyMap()
                            )
                        )
                    )
                }
            )
        },
        eventInfo = EventInfoEntity()
    )

    /**
     * Italy with every count set to 0 while type, code, ranks and protocol order stay unchanged;
     * map keeps the one TOTAL row in medalsNumber and zeroes it.
     */
    val italyCountryFiltered = italyMedals.copy(
        medalsNumber = italyMedals.medalsNumber.map {
            // Only the four counts change; the row's ResultCategory stays TOTAL.
            it.copy(
                gold = 0,
                silver = 0,
                bronze = 0,
                total = 0
            )
        },
        displayedMedalsNumber = italyMedals.displayedMedalsNumber.copy(
            gold = 0,
            silver = 0,
            bronze = 0,
            total = 0
        )
    )

    /**
     * italyTable with Italy replaced by the zeroed country. The swimming discipline and each
     * winner's discipline are re-pointed at italyCountryFiltered, so every organisation reference
     * in the tree shows the same zero counts. Without both rewires, the nested references would
     * still hold the 1-gold italyMedals.
     */
    val filteredTable = italyTable.copy(
        medals = listOf(
            italyCountryFiltered.copy(
                disciplines = swimmingSports.map { sport ->
                    sport.copy(
                        organisationEntity = italyCountryFiltered,
                        medalWinners = sport.medalWinners.map { winner ->
                            winner.copy(
                                disciplineEntity = winner.disciplineEntity.copy(
                                    organisationEntity = italyCountryFiltered
                                )
                            )
                        }
                    )
                }
            )
        )
    )

    /**
     * Sport with code SWM, an empty name and no events; it is the parent of swimmingEvent.
     */
    val swimmingSportDetail = MedalsSportEntity(
        disciplineCode = "SWM",
        disciplineName = "",
        events = emptyList()
    )

    /**
     * Event with no winners under swimmingSportDetail; only its code is filled, and its category
     * is UNDEFINED.
     */
    val swimmingEvent = MedalsEventBySportEntity(
        eventCode = "SWM--100",
        eventName = "",
        eventCategory = EventCategory.UNDEFINED,
        medalWinners = emptyList(),
        disciplineEntity = swimmingSportDetail,
        extraData = emptyMap()
    )

    /**
     * Gold winner 001 for Italy whose eventEntity is the winner-less swimmingEvent, so it can sit
     * inside that event's copy without a loop.
     */
    val athleteRossi =  MedalsWinnerBySportEntity(
        competitorCode = "001",
        competitorDisplayName = "M. Rossi",
        competitorGender = Gender.MALE,
        competitorType = ParticipantType.ATHLETE,
        date = "2021-07-21",
        medalType = Medal.GOLD,
        official = false,
        organisation = "ITA",
        organisationDescription = "Italy",
        eventEntity = swimmingEvent,
        guideNames = listOf("Guide")
    )

    /**
     * Medalists grouped by sport, three levels deep: sport, then event, then winner. The sport and
     * event are copies that gain their children, while the winner still points at the original
     * swimmingEvent.
     */
    val medalSummary = MedalistsBySportEntity(
        eventInfo = medalQuery,
        medals = listOf(
            swimmingSportDetail.copy(
                events = listOf(
                    swimmingEvent.copy(
                        medalWinners = listOf(
                            athleteRossi
                        )
                    )
                )
            )
        )
    )

    /**
     * Named swimming sport with no events; it is the discipline reference for the events below and
     * the base of swimmingSportFull.
     */
    val swimmingSportWithEvents = MedalsSportEntity(
        disciplineCode = "SWM",
        disciplineName = "swimming",
        events = emptyList()
    )

    /**
     * Men's 100m event with no winners, pointing at swimmingSportWithEvents.
     */
    val swimmingMenEvent = MedalsEventBySportEntity(
        eventCode = "SWM--100",
        eventName = "100m",
        eventCategory = EventCategory.MEN,
        medalWinners = emptyList(),
        disciplineEntity = swimmingSportWithEvents,
        extraData = emptyMap()
    )

    /**
     * The event with its one winner attached; the winner's eventEntity is replaced by the
     * winner-less swimmingMenEvent, so the reference ends there.
     */
    val swimmingEventWithAthlete = swimmingMenEvent.copy(
        medalWinners = listOf(
            athleteRossi.copy(
                eventEntity = swimmingMenEvent
            )
        )
    )
    /**
     * Copy of the men's event with a different code and name, category UNDEFINED and no winners;
     * it keeps the swimming discipline reference and empty extraData.
     */
    val swimmingWomenEvent = swimmingMenEvent.copy(
        eventCode = "SWM--300",
        eventName = "300m",
        eventCategory = EventCategory.UNDEFINED,
        medalWinners = emptyList()
    )
    /**
     * Event whose code and name are both 100m, under its own inline ATH sport that has no events.
     */
    val athleticsEvent100m = MedalsEventBySportEntity(
        eventCode = "100m",
        eventName = "100m",
        eventCategory = EventCategory.UNDEFINED,
        medalWinners = emptyList(),
        disciplineEntity = MedalsSportEntity(
            disciplineCode = "ATH",
            disciplineName = "athletics",
            events = emptyList()
        ),
        extraData = emptyMap()
    )
    /**
     * Copied from swimmingMenEvent, so its disciplineEntity stays swimmingSportWithEvents, and
     * swimmingSportFull lists it among the SWM events.
     */
    val athleticsEvent800 = swimmingMenEvent.copy(
        eventCode = "SWM--800",
        eventName = "800m",
        eventCategory = EventCategory.UNDEFINED,
        medalWinners = emptyList()
    )

    /**
     * Swimming sport with three events in order: one with a winner and two without; each event's
     * back-reference is the event-less swimmingSportWithEvents.
     */
    val swimmingSportFull = swimmingSportWithEvents.copy(
        events = listOf(
            swimmingEventWithAthlete,
            swimmingWomenEvent,
            athleticsEvent800
        )
    )

    /**
     * ATH sport listing its one event; that event's own disciplineEntity is a separate ATH
     * instance with no events.
     */
    val athleticsSportDetail = MedalsSportEntity(
        disciplineCode = "ATH",
        disciplineName = "athletics",
        events = listOf(
            athleticsEvent100m
        )
    )

    /**
     * Two sports in order: swimming with 3 events, then athletics with 1.
     */
    val sportsList = listOf(
        swimmingSportFull,
        athleticsSportDetail
    )

    /**
     * Sport with empty code and name and no events, used as the parent of emptyEvent.
     */
    val emptySport = MedalsSportEntity(
        disciplineCode = "",
        disciplineName = "",
        events = emptyList()
    )

    /**
     * Event with empty code and name, UNDEFINED category, no winners and empty extraData.
     */
    val emptyEvent = MedalsEventBySportEntity(
        eventCode = "",
        eventName = "",
        eventCategory = EventCategory.UNDEFINED,
        medalWinners = emptyList(),
        disciplineEntity = emptySport,
        extraData = emptyMap()
    )

    /**
     * Winner whose text fields are empty, whose gender, type and medal are UNDEFINED, and whose
     * eventEntity is emptyEvent.
     */
    val emptyAthleteInfo = MedalsWinnerBySportEntity(
        competitorCode = "",
        competitorDisplayName = "",
        competitorGender = Gender.UNDEFINED,
        competitorType = ParticipantType.UNDEFINED,
        date = "",
        medalType = Medal.UNDEFINED,
        official = false,
        organisation = "",
        organisationDescription = "",
        eventEntity = emptyEvent,
        guideNames = emptyList()
    )
}
