/*
 * Builds fixed schedule fixtures: two groups, a base unit, a daily schedule whose units are copies
 * of that base with overrides, a full and a sparse discipline grid, and a Retrofit success
 * response wrapping a separate daily schedule. The daily schedule ties its units to the groups
 * only through matching groupId strings, so the ids in both places must change together. Top-level
 * properties in one Kotlin file are initialized in the order they are written. Every value here
 * that uses another one (groupA, groupB, guides, swimmingUnit) is declared above its first use,
 * and reordering them can leave a null reference at runtime. The sparse grid leaves fields at
 * their defaults and includes null list entries, so parsing and mapping code can be tested against
 * incomplete data.
 */
package com.priritra.olympics.components.mocks.schedules

import com.priritra.olympics.components.data.models.schedule.CompetitorItemRemote
import com.priritra.olympics.components.data.models.schedule.CompetitorResultsRemote
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemote
import com.priritra.olympics.components.data.models.schedule.DaysItemRemote
import com.priritra.olympics.components.data.models.schedule.DisciplinesItemRemote
import com.priritra.olympics.components.data.models.schedule.GroupRemote
import com.priritra.olympics.components.data.models.schedule.GuideItemRemote
import com.priritra.olympics.components.data.models.schedule.MedalEventsItemRemote
import com.priritra.olympics.components.data.models.schedule.ScheduleGridRemote
import com.priritra.olympics.components.data.models.schedule.UnitItemRemote
import com.priritra.olympics.components.mocks.sampleLists
import com.priritra.olympics.components.mocks.sampleMap
import okhttp3.Headers
import retrofit2.Response

/**
 * Group that is not live, with medals, no warnings and a non-empty subtitle, and type left at its
 * constructor default. The first two units of dailySchedule point here with groupId "GRP A" and
 * repeat this subtitle in groupSubtitle. Changing id or subTitle here without updating those units
 * breaks the match.
 */
val groupA = GroupRemote(
    id = "GRP A",
    title = "Group_title_A",
    isLive = false,
    startDate = "2021-07-21T09:00:00+09:00",
    hasMedals = true,
    hasWarnings = false,
    subTitle = "Group_subtitle_A"

)

/**
 * Group that is live, with warnings, an empty subtitle and an explicit type. Together with groupA
 * it covers both live states and both warning states. Its only unit in dailySchedule sets
 * isGroupLive = true to agree with isLive here.
 */
val groupB = GroupRemote(
    id = "GRP B",
    title = "Group_title_B",
    isLive = true,
    startDate = "2021-07-21T10:00:00+09:00",
    hasMedals = true,
    hasWarnings = true,
    subTitle = "",
    type = "discipline"

)

/**
 * One list instance is shared by every competitor in dailySchedule, so all four competitors report
 * the same single guide.
 */
val guides = listOf(GuideItemRemote("GDE", "Guide"))
/**
 * Template unit for dailySchedule: each entry there except one is built with copy(), which keeps
 * the venue, location, discipline, endDate and the other fields set here unless they are
 * overridden. Fields not passed here, such as medalFlag, liveFlag, competitors and groupId, take
 * their constructor defaults. The third unit of dailySchedule uses this value unchanged, so it
 * belongs to neither group through an explicit groupId. extraData refers to the shared sampleMap.
 */
val swimmingUnit = UnitItemRemote(
    venue = "FAS",
    endDate = "2021-07-21T11:00:00+09:00",
    extraData = sampleMap,
    locationDescription = "Tokyo Aquatics Centre",
    unitNum = "#22",
    eventUnitType = "HATH",
    id = "general_unit",
    disciplineName = "swimming",
    order = 1,
    eventId = "SWM--100",
    olympicDay = "2021-07-21",
    eventUnitName = "100m",
    eventCode = "SWM--100",
    genderCode = "M",
    hideEndDate = false,
    location = "TAC",
    locationLongDescription = "Tokyo Aquatics Centre",
    locationShortDescription = "Tokyo Aquatics Centre",
    venueDescription = "Fukushima Azuma Stadium",
    venueLongDescription = "Fukushima Azuma Stadium",
    disciplineCode = "SWM",
    startDate = "2021-07-21T08:00:00+09:00",
    phaseCode = "TMRY"
)

/**
 * Four units, one per display case. The first is a finished athlete head-to-head with two
 * competitors: one has every result field filled and the other has only a medal type, so both the
 * full and the minimal results paths run. The second is an EVENT unit with an empty competitor
 * list. The third is the bare template. The fourth is a live, delayed team (NOC) head-to-head with
 * medalFlag 3, hideStartDate = true and a startText to show in place of the time. Competitor code
 * "002" appears in both the first and the fourth unit.
 */
val dailySchedule = DailyScheduleRemote(
    groups = listOf(groupA, groupB),
    units = listOf(
        swimmingUnit.copy(
            medalFlag = 1,
            liveFlag = false,
            eventUnitType = "H2H_ATH",
            competitors = listOf(
                CompetitorItemRemote(
                    code = "001",
                    noc = "ITA",
                    name = "M. Rossi",
                    results = CompetitorResultsRemote(
                        mark = "5",
                        additionalMark = "3",
                        detailedMark = sampleLists,
                        winnerLoserTie = "W",
                        medalType = "ME_GOLD",
                        irm = "DNF",
                        penalty = "s1"
                    ),
                    order = 1,
                    guides = guides,
                    `class` = "T12",
                    classDescription = "T12 - Visual impairment"
                ),
                CompetitorItemRemote(
                    code = "002",
                    noc = "USA",
                    name = "M. Scott",
                    results = CompetitorResultsRemote(medalType = "ME_SILVER"),
                    order = 2,
                    guides = guides,
                    `class` = "T12",
                    classDescription = "T12 - Visual impairment"
                )
            ),
            id = "unit1_groupA",
            olympicDay = "2021-07-21",
            additionalResult = "PSO",
            hideStartDate = false,
            statusDescription = "Finished",
            startDate = "2021-07-21T09:00:00+09:00",
            status = "FINISHED",
            isGroupLive = false,
            groupId = "GRP A",
            groupSubtitle = "Group_subtitle_A",
            resCode = "RSC",
            round = "R2",
            alertMessage = "The event was delayed",
        ),
        swimmingUnit.copy(
            medalFlag = 1,
            liveFlag = false,
            eventUnitType = "EVENT",
            competitors = emptyList(),
            id = "unit2_groupA",
            olympicDay = "2021-07-21",
            hideStartDate = false,
            startDate = "2021-07-21T10:00:00+09:00",
            isGroupLive = false,
            groupId = "GRP A",
            groupSubtitle = "Group_subtitle_A",
        ),
        swimmingUnit,
        swimmingUnit.copy(
            medalFlag = 3,
            liveFlag = true,
            eventUnitType = "H2H_NOC",
            competitors = listOf(
                CompetitorItemRemote(
                    code = "ITA",
                    noc = "ITA",
                    name = "Italy",
                    order = 1,
                    guides = guides,
                    `class` = "T12",
                    classDescription = "T12 - Visual impairment"
                ),
                CompetitorItemRemote(
                    code = "002",
                    noc = "USA",
                    name = "M. Scott",
                    order = 2,
                    guides = guides,
                    `class` = "T12",
                    classDescription = "T12 - Visual impairment"
                )
            ),
            id = "unit1_groupB",
            olympicDay = "2021-07-21",
            hideStartDate = true,
            statusDescription = "DELAYED",
            startText = "Live now",
            startDate = "2021-07-21T10:00:00+09:00",
            status = "DELAYED",
            isGroupLive = true,
            groupId = "GRP B",
            groupSubtitle = "",
        ),
    )
)
/**
 * Two disciplines: one with a single day and no medal events, and one with three days that each
 * use a different type string. In the second discipline only the last day lists a medal event, so
 * code that reads a day's medal list sees both empty and non-empty cases.
 */
val mainGrid = ScheduleGridRemote(
    disciplines = listOf(
        DisciplinesItemRemote(
            code = "CER",
            name = "Ceremonies",
            liveFlag = false,
            days = listOf(
                DaysItemRemote(day = "2021-07-21", medalEvents = emptyList(), type = "Ceremonies")
            )
        ),
        DisciplinesItemRemote(
            code = "BK3",
            name = "3x3 Basketball",
            liveFlag = true,
            days = listOf(
                DaysItemRemote(day = "2021-07-21", medalEvents = emptyList(), type = "RegularEvent"),
                DaysItemRemote(day = "2021-07-22", medalEvents = emptyList(), type = "TrainingSession"),
                DaysItemRemote(
                    day = "2021-07-23",
                    medalEvents = listOf(
                        MedalEventsItemRemote(
                            eventId = "BK3MTEAM3-------------FNL-000200--",
                            medalFlag = 1,
                            eventName = "Men",
                            eventOrder = 1,
                            eventUnitName = "Men's Bronze Medal Game",
                            startDate = "2021-07-21T08:00:00+09:00"
                        )
                    ),
                    type = "MedalEvent"
                )
            )
        )
    )
)

// Grid with missing fields and null entries
val sparseGrid = ScheduleGridRemote(
    disciplines = listOf(
        DisciplinesItemRemote(),
        DisciplinesItemRemote(
            code = null,
            name = null,
            days = listOf(
                DaysItemRemote(medalEvents = null, type = null, day = null),
                DaysItemRemote(
                    medalEvents = listOf(
                        MedalEventsItemRemote(eventId = null, eventName = null, eventUnitName = null, eventOrder = 0),
                        null,
                    ),
                    type = null,
                    day = null
                ),
                null,
            )
        ),
    )
)

/**
 * Response.success(body, headers) builds a successful Retrofit response with status 200, carrying
 * the given body and the x-generated-at header that callers can read alongside the schedule. The
 * unit's groupId equals the group's id, so grouping logic finds exactly one unit in that group.
 * This unit also sets scheduleItemType and the phase, session and discipline id fields, which none
 * of the other fixtures in this file set, so mappings of those fields are covered only through
 * this response.
 */
val successResponse: Response<DailyScheduleRemote> = Response.success(
    DailyScheduleRemote(
        groups = listOf(
            GroupRemote(
                id="JUD01_JU1",
                title="Judo",
                isLive=false,
                startDate= "2024-07-27T10:00:00+02:00",
                hasMedals=false,
                hasWarnings=false,
                subTitle="Champ-de-Mars Arena Mat 1"
            )
        ),
        units = listOf(
            UnitItemRemote(
                venue="CDM",
                medalFlag=0,
                liveFlag=false,
                endDate= "2024-07-27T10:07:00+02:00",
                locationDescription="Champ-de-Mars Arena Mat 1",
                unitNum="",
                eventUnitType="HATH",
                id="JUDW48KG--------------R64-002900--",
                eventOrder=1,
                disciplineName="Judo",
                eventId="JUDW48KG--------------------------",
                olympicDay= "2025-07-28",
                hideStartDate=false,
                eventUnitName="Women -48 kg Elimination Round of 64",
                eventCode= "48KG--------------",
                genderCode="F",
                statusDescription="Scheduled",
                scheduleItemType="H2H_ATH",
                hideEndDate=false,
                startText= "",
                location="JU1",
                locationLongDescription= "Champ-de-Mars Arena Mat 1",
                locationShortDescription= "Champ-de-Mars Arena Mat 1",
                venueDescription="Champ-de-Mars Arena",
                venueLongDescription="Champ-de-Mars Arena",
                disciplineCode="JUD",
                startDate= "2024-07-27T10:00:00+02:00",
                status= "SCHEDULED",
                groupId="JUD01_JU1",
                eventName="Women -48 kg",
                phaseId="JUDW48KG--------------R64---------",
                phaseName="Women -48 kg Elimination Round of 64",
                disciplineId="JUD-------------------------------",
                phaseType="3",
                sessionCode="JUD01"
            )
        )
    ),
    Headers.headersOf("x-generated-at", "2021-07-21T08:00:00+09:00")
)
