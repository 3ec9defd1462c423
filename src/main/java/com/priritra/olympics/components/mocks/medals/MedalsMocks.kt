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
import com.priritra.olympics.components.mocks.MockData
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType

/**
 * Medal counts, ranks and page sizes below are sample figures, so the magic-number check is turned
 * off for this object.
 */
@Suppress("MagicNumber")
object MedalsMocks {

    /**
     * totalCount repeats the separate per-colour fields in the order TOTAL, bronze 1, silver 2,
     * gold 1, total 4, and 1+2+1 = 4.
     */
    val sampleAthlete = MedalsAthleteEntity(
        code = "001",
        gender = Gender.MALE,
        name = "Rossi Mario",
        familyName = "Rossi",
        shortName = "M. Rossi",
        longName = "Mario Rossi",
        code_country = "ITA",
        name_country = "Italy",
        bronzeMedals = 1,
        silverMedals = 2,
        goldMedals = 1,
        totalMedals = 4,
        totalCount = MedalsItemEntity(ResultCategory.TOTAL, 1, 2, 1, 4),
        athleteUrlPhoto = MockData.sampleMap,
        medals = emptyList(),
        guides = listOf("Guide")
    )

    val sampleAthleteEvents = listOf(
        MedalsEventEntity(
            athleteEntity = sampleAthlete,
            hasMedal = false,
            code_discipline = "SWM",
            name_discipline = "swimming",
            medal = Medal.GOLD,
            code_eventUnit = "SWM--100",
            name_eventUnit = "100m",
            gender = EventCategory.MEN,
            eventDate = "2021-07-21",
            category = "T12",
            subcategory = "T12 - Visual impairment",
            pictogram = MockData.sampleMap
        )
    )

    /**
     * copy sets medals after sampleAthlete is built, so the event's athleteEntity still points at
     * sampleAthlete with an empty medals list. This stops the athlete and its events from nesting
     * into each other.
     */
    val athleteWithEvents = sampleAthlete.copy(
        medals = sampleAthleteEvents
    )

    /**
     * totalCount follows the same order: bronze 0, silver 3, gold 2, total 5, and 0+3+2 = 5.
     */
    val scottAthlete = MedalsAthleteEntity(
        code = "002",
        gender = Gender.MALE,
        name = "Scott Michael",
        familyName = "Scott",
        shortName = "M. Scott",
        longName = "Michael Scott",
        code_country = "USA",
        name_country = "United States",
        bronzeMedals = 0,
        silverMedals = 3,
        goldMedals = 2,
        totalMedals = 5,
        totalCount = MedalsItemEntity(ResultCategory.TOTAL, 0, 3, 2, 5),
        athleteUrlPhoto = MockData.sampleMap,
        medals = emptyList(),
        guides = listOf("Guide")
    )

    val scottEvents = listOf(
        MedalsEventEntity(
            athleteEntity = scottAthlete,
            hasMedal = false,
            code_discipline = "ATH",
            name_discipline = "athletics",
            medal = Medal.SILVER,
            code_eventUnit = "SWM--300",
            name_eventUnit = "300m",
            gender = EventCategory.MEN,
            eventDate = "2021-07-21",
            category = "T12",
            subcategory = "T12 - Visual impairment",
            pictogram = MockData.sampleMap
        ),
        MedalsEventEntity(
            athleteEntity = scottAthlete,
            hasMedal = false,
            code_discipline = "SWM",
            name_discipline = "swimming",
            medal = Medal.GOLD,
            code_eventUnit = "SWM--100",
            name_eventUnit = "100m",
            gender = EventCategory.MEN,
            eventDate = "2021-07-22",
            category = "T12",
            subcategory = "T12 - Visual impairment",
            pictogram = MockData.sampleMap
        )
    )

    /**
     * Same pattern as athleteWithEvents: each of scottEvents points back at scottAthlete, whose
     * medals list is empty.
     */
    val scottAthleteWithEvents =  scottAthlete.copy(
        medals = scottEvents
    )

    val athletesWithEvents = listOf(
        athleteWithEvents,
    )

    val athleteList = listOf(
        athleteWithEvents,
        scottAthleteWithEvents,
    )

    /**
     * One blank athlete holding one blank event whose athlete is another blank athlete. Only
     * category and subcategory are filled, with the same T12 values as the real samples.
     */
    val placeholderAthletes = listOf(
        MedalsAthleteEntity(
            code = "",
            gender = Gender.UNDEFINED,
            name = "",
            familyName = "",
            shortName = "",
            longName = "",
            code_country = "",
            name_country = "",
            bronzeMedals = 0,
            silverMedals = 0,
            goldMedals = 0,
            totalMedals = 0,
            totalCount = MedalsItemEntity(
                type = ResultCategory.TOTAL,
                gold = 0,
                silver = 0,
                bronze = 0,
                total = 0
            ),
            athleteUrlPhoto = emptyMap(),
            medals = listOf(
                MedalsEventEntity(
                    athleteEntity = MedalsAthleteEntity(
                        code = "",
                        gender = Gender.UNDEFINED,
                        name = "",
                        familyName = "",
                        shortName = "",
                        longName = "",
                        code_country = "",
                        name_country = "",
                        bronzeMedals = 0,
                        silverMedals = 0,
                        goldMedals = 0,
                        totalMedals = 0,
                        totalCount = MedalsItemEntity(
                            type = ResultCategory.TOTAL,
                            gold = 0,
                            silver = 0,
                            bronze = 0,
                            total = 0
                        ),
                        athleteUrlPhoto = emptyMap(),
                        medals = emptyList(),
                        guides = emptyList()
                    ),
                    hasMedal = false,
                    code_discipline = "",
                    name_discipline = "",
                    medal = Medal.UNDEFINED,
                    code_eventUnit = "",
                    name_eventUnit = "",
                    gender = EventCategory.UNDEFINED,
                    eventDate = "",
                    category = "T12",
                    subcategory = "T12 - Visual impairment",
                    pictogram = emptyMap()
                )),
            guides = emptyList()
        )
    )

    /**
     * rank 1 and goldMedals 1 place Italy first in the tables built below; displayedMedalsNumber
     * repeats the single TOTAL row from medalsNumber.
     */
    val italyMedals = MedalsOrganisationEntity(
        code = "ITA",
        name = "Italy",
        rank = 1,
        silverMedals = 1,
        bronzeMedals = 1,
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
        goldMedals = 1,
        urlFlag = MockData.sampleMap
    )

    /**
     * Each discipline keeps a per-category row plus a TOTAL row, here MEN gold 1 and TOTAL gold 1.
     */
    val swimmingSport = MedalsDisciplineEntity(
        organisation = italyMedals,
        code = "SWM",
        name = "swimming",
        totals = listOf(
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
        pictogram = MockData.sampleMap
    )

    val swimmingMedalRecords = listOf(
        MedalsCompetitorEntity(
            discipline = swimmingSport,
            medal = Medal.GOLD,
            hasMedal = true,
            code_eventUnit = "SWM--100",
            name_eventUnit = "100m",
            rank = 1,
            category = EventCategory.MEN,
            code_participant = "001",
            type_participant = ParticipantType.ATHLETE,
            numberParticipantedCompetitors = 1,
            name_participant = "M. Rossi",
            description = "M. Rossi",
            raceCategory = "T12",
            raceCategorySubCategory = "T12 - Visual impairment",
            guides = listOf("Guide"),
            pictogram = MockData.sampleMap
        )
    )

    /**
     * swimmingSports and swimmingSportsCopy are separate lists built from identical arguments, so
     * as data classes they are equal without being the same instance.
     */
    val swimmingSports = listOf(
        swimmingSport.copy(
            medalWinners = swimmingMedalRecords
        )
    )

    val swimmingSportsCopy = listOf(
        swimmingSport.copy(
            medalWinners = swimmingMedalRecords
        )
    )

    val italyCountry = italyMedals.copy(
        disciplines = swimmingSports
    )

    /**
     * medalsNumber starts empty; usaCountryFull fills it in. displayedMedalsNumber already holds
     * the summed TOTAL row of gold 0, silver 1, bronze 2, total 3, while the separate fields say
     * silver 2, bronze 1, gold 2.
     */
    val usaCountry = MedalsOrganisationEntity(
        code = "USA",
        name = "United States",
        rank = 2,
        silverMedals = 2,
        bronzeMedals = 1,
        medalsNumber = emptyList(),
        displayedMedalsNumber = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = 0,
            silver = 1,
            bronze = 2,
            total = 3
        ),
        disciplines = emptyList(),
        goldMedals = 2,
        urlFlag = MockData.sampleMap
    )

    /**
     * The OPEN, WOMEN and MIXED rows each hold one medal and the TOTAL row sums them: silver 0+1+0
     * = 1, bronze 1+0+1 = 2, total 3.
     */
    val athleticsSport = MedalsDisciplineEntity(
        organisation = usaCountry,
        code = "ATH",
        name = "athletics",
        totals = listOf(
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
        pictogram = MockData.sampleMap
    )

    /**
     * Three winner rows, one for each non-TOTAL totals row: OPEN bronze, WOMEN silver and MIXED
     * bronze, all for participant "002".
     */
    val athleticsMedalRecords = listOf(
        MedalsCompetitorEntity(
            discipline = athleticsSport,
            medal = Medal.BRONZE,
            hasMedal = true,
            code_eventUnit = "SWM--100",
            name_eventUnit = "100m",
            rank = 1,
            category = EventCategory.OPEN,
            code_participant = "002",
            type_participant = ParticipantType.ATHLETE,
            numberParticipantedCompetitors = 1,
            name_participant = "M. Scott",
            description = "M. Scott",
            raceCategory = "T12",
            raceCategorySubCategory = "T12 - Visual impairment",
            guides = listOf("Guide"),
            pictogram = MockData.sampleMap

        ),
        MedalsCompetitorEntity(
            discipline = athleticsSport,
            medal = Medal.SILVER,
            hasMedal = true,
            code_eventUnit = "SWM--300",
            name_eventUnit = "300m",
            rank = 1,
            category = EventCategory.WOMEN,
            code_participant = "002",
            type_participant = ParticipantType.ATHLETE,
            numberParticipantedCompetitors = 1,
            name_participant = "M. Scott",
            description = "M. Scott",
            raceCategory = "T12",
            raceCategorySubCategory = "T12 - Visual impairment",
            guides = listOf("Guide"),
            pictogram = MockData.sampleMap

        ),
        MedalsCompetitorEntity(
            discipline = athleticsSport,
            medal = Medal.BRONZE,
            hasMedal = true,
            code_eventUnit = "SWM--300",
            name_eventUnit = "300m",
            rank = 1,
            category = EventCategory.MIXED,
            code_participant = "002",
            type_participant = ParticipantType.ATHLETE,
            numberParticipantedCompetitors = 1,
            name_participant = "M. Scott",
            description = "M. Scott",
            raceCategory = "T12",
            raceCategorySubCategory = "T12 - Visual impairment",
            guides = listOf("Guide"),
            pictogram = MockData.sampleMap

        )
    )

    val athleticsSports = listOf(
        athleticsSport.copy(
            medalWinners = athleticsMedalRecords
        )
    )

    /**
     * The four medalsNumber rows mirror athleticsSport.totals: MEN, WOMEN and MIXED each add one
     * medal, and the TOTAL row sums them to silver 1, bronze 2, total 3, matching
     * displayedMedalsNumber. The first row here is MEN while the discipline's first row is OPEN.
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

    val spainCountry = MedalsOrganisationEntity(
        code = "ESP",
        name = "Spain",
        rank = 3,
        silverMedals = 3,
        bronzeMedals = 1,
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
        goldMedals = 1,
        urlFlag = MockData.sampleMap
    )

    val athleticsSpainSport = MedalsDisciplineEntity(
        organisation = spainCountry,
        code = "ATH",
        name = "athletics",
        totals = listOf(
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
        pictogram = MockData.sampleMap
    )

    val spainMedalRecords = listOf(
        MedalsCompetitorEntity(
            discipline = athleticsSpainSport,
            medal = Medal.BRONZE,
            hasMedal = true,
            code_eventUnit = "SWM--100",
            name_eventUnit = "100m",
            rank = 1,
            category = EventCategory.MEN,
            code_participant = "001",
            type_participant = ParticipantType.ATHLETE,
            numberParticipantedCompetitors = 1,
            name_participant = "M. Rossi",
            description = "M. Rossi",
            raceCategory = "T12",
            raceCategorySubCategory = "T12 - Visual impairment",
            guides = listOf("Guide"),
            pictogram = MockData.sampleMap
        )
    )

    val spainSports = listOf(
        athleticsSpainSport.copy(
            medalWinners = spainMedalRecords
        )
    )

    val spainCountryFull = spainCountry.copy(
        disciplines = spainSports
    )

    /**
     * total_items 100 with pageSize 50 describes two pages.
     */
    val medalQuery = EventInfoEntity(
        total_items = 100,
        eventCode = "SWM--100",
        dateTo = "2021-07-21",
        pageSize = 50
    )

    /**
     * Single-country table built from the italyCountry object that already includes the swimming
     * disciplines.
     */
    val italyTable = MedalsTableEntity(
        medals = listOf(italyCountry),
        medalQuery = medalQuery
    )

    /**
     * Two countries, ranks 1 and 2, sharing the same medalQuery as italyTable.
     */
    val bothTable = MedalsTableEntity(
        medals = listOf(italyCountry, usaCountryFull),
        medalQuery = medalQuery
    )

    /**
     * Holds the same two countries as bothTable, plus a gold-first sort type.
     */
    val countryPage = MedalsUiEntity(
        medalQuery = medalQuery,
        sortType = MedalsTableSortType.ByGold(),
        list = listOf(italyCountry, usaCountryFull)
    )

    /**
     * A zero-valued organisation whose empty strings and maps serve as blanks for the structures
     * built below.
     */
    val emptyCountry = MedalsOrganisationEntity(
        code = "",
        name = "",
        rank = 0,
        silverMedals = 0,
        bronzeMedals = 0,
        medalsNumber = emptyList(),
        displayedMedalsNumber = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = 0,
            silver = 0,
            bronze = 0,
            total = 0
        ),
        disciplines = emptyList(),
        goldMedals = 0,
        urlFlag = emptyMap()
    )

    /**
     * One blank country holding one blank discipline whose only totals row is TOTAL with all
     * counts 0; the discipline's organisation is the plain emptyCountry, whose own discipline list
     * is empty.
     */
    val emptyCountries = listOf(
        emptyCountry.copy(
            disciplines = listOf(
                MedalsDisciplineEntity(
                    organisation = emptyCountry,
                    code = "",
                    name = "",
                    totals = listOf(
                        MedalsItemEntity(ResultCategory.TOTAL, 0, 0, 0, 0)
                    ),
                    medalWinners = emptyList(),
                    pictogram = emptyMap()
                )
            )
        )
    )

    /**
     * Same empty countries with the discipline list cleared, so a country exists but has nothing
     * to expand.
     */
    val countriesWithEmptySports = emptyCountries.map { country ->
        country.copy(
            disciplines = emptyList()
        )
    }

    /**
     * Built from emptyCountries, so every field is blank or zero except the two totals rows and
     * one placeholder winner per discipline; medalQuery uses the EventInfoEntity defaults rather
     * than medalQuery above.
     */
    val medalTableWithRecords = MedalsTableEntity(
        medals = emptyCountries.map { country ->
            country.copy(
                disciplines = country.disciplines.map {
                    // The UNDEFINED row sits beside the TOTAL row, so a consumer that reads totals
                    // by type meets both a category it cannot map and the summary row in one
                    // discipline.
                    it.copy(
                        totals = listOf(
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
                                discipline = MedalsDisciplineEntity(
                                    organisation = emptyCountry,
                                    code = "",
                                    name = "",
                                    totals = listOf(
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
                                    pictogram = emptyMap()
                                ),
                                medal = Medal.UNDEFINED,
                                hasMedal = false,
                                code_eventUnit = "",
                                name_eventUnit = "",
                                rank = 0,
                                category = EventCategory.UNDEFINED,
                                code_participant = "",
                                type_participant = ParticipantType.UNDEFINED,
                                numberParticipantedCompetitors = 0,
                                name_participant = "",
                                description = "",
                                raceCategory = "",
                                raceCategorySubCategory = "",
                                guides = emptyList(),
                                pictogram = emptyMap()
                            )
                        )
                    )
                }
            )
        },
        medalQuery = EventInfoEntity()
    )

    /**
     * This copy keeps Italy's code, name, rank and per-colour fields but zeroes every medalsNumber
     * row and displayedMedalsNumber, so gold, silver, bronze and total are 0 while goldMedals is
     * still 1.
     */
    val italyCountryFiltered = italyMedals.copy(
        medalsNumber = italyMedals.medalsNumber.map {
            // it.copy keeps each row's type, so the single TOTAL row stays TOTAL and only its
            // counts drop to 0.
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
     * Each nested organisation reference is replaced with italyCountryFiltered, so the country,
     * its disciplines and every winner's discipline all carry the same zeroed counts. Copying only
     * the top level would leave the nested discipline and winner copies pointing at the unfiltered
     * italyMedals with gold 1 and total 1.
     */
    val filteredTable = italyTable.copy(
        medals = listOf(
            italyCountryFiltered.copy(
                disciplines = swimmingSports.map { sport ->
                    sport.copy(
                        organisation = italyCountryFiltered,
                        medalWinners = sport.medalWinners.map { winner ->
                            winner.copy(
                                discipline = winner.discipline.copy(
                                    organisation = italyCountryFiltered
                                )
                            )
                        }
                    )
                }
            )
        )
    )

    /**
     * The name is blank while the code is set, unlike swimmingSportWithEvents below, which has
     * name "swimming".
     */
    val swimmingSportDetail = MedalsSportEntity(
        code = "SWM",
        name = "",
        events = emptyList()
    )

    val swimmingEvent = MedalsEventBySportEntity(
        code = "SWM--100",
        name = "",
        gender = EventCategory.UNDEFINED,
        medalWinners = emptyList(),
        sportEntity = swimmingSportDetail,
        pictogram = emptyMap()
    )

    val athleteRossi =  MedalsWinnerBySportEntity(
        code = "001",
        name = "M. Rossi",
        gender = Gender.MALE,
        type = ParticipantType.ATHLETE,
        olympicGamesDate = "2021-07-21",
        medal = Medal.GOLD,
        hasMedal = false,
        country_code = "ITA",
        country_name = "Italy",
        eventEntity = swimmingEvent,
        guides = listOf("Guide")
    )

    /**
     * The sport copy holds swimmingEvent with athleteRossi, whose own eventEntity is the original
     * swimmingEvent with no winners.
     */
    val medalSummary = MedalistsBySportEntity(
        medalQuery = medalQuery,
        sports = listOf(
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

    val swimmingSportWithEvents = MedalsSportEntity(
        code = "SWM",
        name = "swimming",
        events = emptyList()
    )

    val swimmingMenEvent = MedalsEventBySportEntity(
        code = "SWM--100",
        name = "100m",
        gender = EventCategory.MEN,
        medalWinners = emptyList(),
        sportEntity = swimmingSportWithEvents,
        pictogram = emptyMap()
    )

    /**
     * The nested winner's eventEntity is swimmingMenEvent, whose medalWinners list is empty, so
     * the event and its winner do not nest into each other.
     */
    val swimmingEventWithAthlete = swimmingMenEvent.copy(
        medalWinners = listOf(
            athleteRossi.copy(
                eventEntity = swimmingMenEvent
            )
        )
    )
    /**
     * A copy of swimmingMenEvent, so it keeps the swimming sportEntity and only changes code, name
     * and gender.
     */
    val swimmingWomenEvent = swimmingMenEvent.copy(
        code = "SWM--300",
        name = "300m",
        gender = EventCategory.UNDEFINED,
        medalWinners = emptyList()
    )
    /**
     * Unlike the swimming events, this code has no discipline prefix, and its sportEntity is a
     * fresh athletics sport with no events.
     */
    val athleticsEvent100m = MedalsEventBySportEntity(
        code = "100m",
        name = "100m",
        gender = EventCategory.UNDEFINED,
        medalWinners = emptyList(),
        sportEntity = MedalsSportEntity(
            code = "ATH",
            name = "athletics",
            events = emptyList()
        ),
        pictogram = emptyMap()
    )
    /**
     * Also copied from swimmingMenEvent, so despite its name it belongs to the swimming sport and
     * carries a SWM code; swimmingSportFull lists it under swimming.
     */
    val athleticsEvent800 = swimmingMenEvent.copy(
        code = "SWM--800",
        name = "800m",
        gender = EventCategory.UNDEFINED,
        medalWinners = emptyList()
    )

    /**
     * Three events under one sport, only the first with a winner, so a list can show both filled
     * and empty events.
     */
    val swimmingSportFull = swimmingSportWithEvents.copy(
        events = listOf(
            swimmingEventWithAthlete,
            swimmingWomenEvent,
            athleticsEvent800
        )
    )

    val athleticsSportDetail = MedalsSportEntity(
        code = "ATH",
        name = "athletics",
        events = listOf(
            athleticsEvent100m
        )
    )

    val sportsList = listOf(
        swimmingSportFull,
        athleticsSportDetail
    )

    /**
     * Blank sport and event pair used by emptyAthleteInfo; every string is empty and every list
     * and map is empty.
     */
    val emptySport = MedalsSportEntity(
        code = "",
        name = "",
        events = emptyList()
    )

    val emptyEvent = MedalsEventBySportEntity(
        code = "",
        name = "",
        gender = EventCategory.UNDEFINED,
        medalWinners = emptyList(),
        sportEntity = emptySport,
        pictogram = emptyMap()
    )

    /**
     * A winner with every enum UNDEFINED and hasMedal false, linked to emptyEvent.
     */
    val emptyAthleteInfo = MedalsWinnerBySportEntity(
        code = "",
        name = "",
        gender = Gender.UNDEFINED,
        type = ParticipantType.UNDEFINED,
        olympicGamesDate = "",
        medal = Medal.UNDEFINED,
        hasMedal = false,
        country_code = "",
        country_name = "",
        eventEntity = emptyEvent,
        guides = emptyList()
    )
}
