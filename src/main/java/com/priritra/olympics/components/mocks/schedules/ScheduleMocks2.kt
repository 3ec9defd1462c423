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
 * Group A is not running and allows only a single selection, which mirrors the units that point to
 * "GRP A" with run = false and multiple = false.
 */
val groupA = GroupRemote(
    id = "GRP A",
    name = "Group_title_A",
    run = false,
    time = "2021-07-21T09:00:00+09:00",
    open = true,
    multiple = false,
    description = "Group_subtitle_A"

)

/**
 * Group B is running and allows multiple selections, with an empty description and an explicit
 * type. The unit with id = 3 points to it, and that unit is likewise run = true and multiple =
 * true.
 */
val groupB = GroupRemote(
    id = "GRP B",
    name = "Group_title_B",
    run = true,
    time = "2021-07-21T10:00:00+09:00",
    open = true,
    multiple = true,
    description = "",
    type = "discipline"

)

/**
 * One shared list of guides is given to every competitor in the daily schedule.
 */
val guides = listOf(GuideItemRemote("GDE", "Guide"))
/**
 * This base unit is reused through copy(), so every field set here also appears in each derived
 * unit unless that copy overrides it.
 */
val swimmingUnit = UnitItemRemote(
    unitId = "FAS",
    time = "2021-07-21T11:00:00+09:00",
    name = sampleMap,
    subtitle = "Tokyo Aquatics Centre",
    defaultTitle = "#22",
    rscId = "HATH",
    eventProfileShort = "general_unit",
    sportCode = "swimming",
    disciplineCode = 1,
    descriptionCode = "SWM--100",
    phase = "2021-07-21",
    question = "100m",
    questionDescription = "SWM--100",
    winnerLoserTie = "M",
    trackId = false,
    cancellationReason = "TAC",
    countryCodeShort = "Tokyo Aquatics Centre",
    countryCodeLong = "Tokyo Aquatics Centre",
    eventLocationName = "Fukushima Azuma Stadium",
    eventLocation = "Fukushima Azuma Stadium",
    phaseId = "SWM",
    olympicTime = "2021-07-21T08:00:00+09:00",
    code = "TMRY"
)

/**
 * Four units split across the two groups. The first two belong to "GRP A" and the last belongs to
 * "GRP B". The plain swimmingUnit in the middle sets no groupId of its own, so it covers the case
 * of a unit that may match no group. The first two copies both use id = 1, so anything keyed on id
 * sees a duplicate here.
 */
val dailySchedule = DailyScheduleRemote(
    groups = listOf(groupA, groupB),
    units = listOf(
        swimmingUnit.copy(
            id = 1,
            run = false,
            rscId = "H2H_ATH",
            competitors = listOf(
                CompetitorItemRemote(
                    competitorId = "001",
                    code = "ITA",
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
                    position = 1,
                    guides = guides,
                    wheelchair = "T12",
                    wheelchairDescription = "T12 - Visual impairment"
                ),
                CompetitorItemRemote(
                    competitorId = "002",
                    code = "USA",
                    name = "M. Scott",
                    results = CompetitorResultsRemote(medalType = "ME_SILVER"),
                    position = 2,
                    guides = guides,
                    wheelchair = "T12",
                    wheelchairDescription = "T12 - Visual impairment"
                )
            ),
            eventProfileShort = "unit1_groupA",
            phase = "2021-07-21",
            schDescription = "PSO",
            multiple = false,
            status = "Finished",
            olympicTime = "2021-07-21T09:00:00+09:00",
            olympicTimeStatus = "FINISHED",
            disciplineFullName = false,
            groupId = "GRP A",
            mark = "Group_subtitle_A",
            additionalMark = "RSC",
            winnerName = "R2",
            message = "The event was delayed",
        ),
        swimmingUnit.copy(
            id = 1,
            run = false,
            rscId = "EVENT",
            competitors = emptyList(),
            eventProfileShort = "unit2_groupA",
            phase = "2021-07-21",
            multiple = false,
            olympicTime = "2021-07-21T10:00:00+09:00",
            disciplineFullName = false,
            groupId = "GRP A",
            mark = "Group_subtitle_A",
        ),
        swimmingUnit,
        swimmingUnit.copy(
            id = 3,
            run = true,
            rscId = "H2H_NOC",
            competitors = listOf(
                CompetitorItemRemote(
                    competitorId = "ITA",
                    code = "ITA",
                    name = "Italy",
                    position = 1,
                    guides = guides,
                    wheelchair = "T12",
                    wheelchairDescription = "T12 - Visual impairment"
                ),
                CompetitorItemRemote(
                    competitorId = "002",
                    code = "USA",
                    name = "M. Scott",
                    position = 2,
                    guides = guides,
                    wheelchair = "T12",
                    wheelchairDescription = "T12 - Visual impairment"
                )
            ),
            eventProfileShort = "unit1_groupB",
            phase = "2021-07-21",
            multiple = true,
            status = "DELAYED",
            medalLocation = "Live now",
            olympicTime = "2021-07-21T10:00:00+09:00",
            olympicTimeStatus = "DELAYED",
            disciplineFullName = true,
            groupId = "GRP B",
            mark = "",
        ),
    )
)
/**
 * The "CER" discipline has hasMedals = false and a single day with no medal events. "BK3" spans
 * three consecutive days, and only the last of them carries a medal event. Together they cover a
 * discipline without medals next to one whose medals fall on a later day.
 */
val mainGrid = ScheduleGridRemote(
    disciplines = listOf(
        DisciplinesItemRemote(
            code = "CER",
            name = "Ceremonies",
            hasMedals = false,
            days = listOf(
                DaysItemRemote(date = "2021-07-21", medalEvents = emptyList(), name = "Ceremonies")
            )
        ),
        DisciplinesItemRemote(
            code = "BK3",
            name = "3x3 Basketball",
            hasMedals = true,
            days = listOf(
                DaysItemRemote(date = "2021-07-21", medalEvents = emptyList(), name = "RegularEvent"),
                DaysItemRemote(date = "2021-07-22", medalEvents = emptyList(), name = "TrainingSession"),
                DaysItemRemote(
                    date = "2021-07-23",
                    medalEvents = listOf(
                        MedalEventsItemRemote(
                            code = "BK3MTEAM3-------------FNL-000200--",
                            eventId = 1,
                            gender = "Men",
                            level = 1,
                            name = "Men's Bronze Medal Game",
                            time = "2021-07-21T08:00:00+09:00"
                        )
                    ),
                    name = "MedalEvent"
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
                DaysItemRemote(medalEvents = null, name = null, date = null),
                DaysItemRemote(
                    medalEvents = listOf(
                        MedalEventsItemRemote(code = null, gender = null, name = null, level = 0),
                        null,
                    ),
                    name = null,
                    date = null
                ),
                null,
            )
        ),
    )
)

/**
 * Wraps a schedule payload as a successful Retrofit response so callers can read both the body and
 * the headers without a network call. Its single group and unit share the id "JUD01_JU1" through
 * groupId, so code that attaches units to groups finds exactly one match.
 */
val successResponse: Response<DailyScheduleRemote> = Response.success(
    DailyScheduleRemote(
        groups = listOf(
            GroupRemote(
                id="JUD01_JU1",
                name="Judo",
                run=false,
                time= "2024-07-27T10:00:00+02:00",
                open=false,
                multiple=false,
                description="Champ-de-Mars Arena Mat 1"
            )
        ),
        units = listOf(
            UnitItemRemote(
                unitId="CDM",
                id=0,
                run=false,
                time= "2024-07-27T10:07:00+02:00",
                subtitle="Champ-de-Mars Arena Mat 1",
                defaultTitle="",
                rscId="HATH",
                eventProfileShort="JUDW48KG--------------R64-002900--",
                level=1,
                sportCode="Judo",
                descriptionCode="JUDW48KG--------------------------",
                phase= "2025-07-28",
                multiple=false,
                question="Women -48 kg Elimination Round of 64",
                questionDescription= "48KG--------------",
                winnerLoserTie="F",
                status="Scheduled",
                eventId="H2H_ATH",
                trackId=false,
                medalLocation= "",
                cancellationReason="JU1",
                countryCodeShort= "Champ-de-Mars Arena Mat 1",
                countryCodeLong= "Champ-de-Mars Arena Mat 1",
                eventLocationName="Champ-de-Mars Arena",
                eventLocation="Champ-de-Mars Arena",
                phaseId="JUD",
                olympicTime= "2024-07-27T10:00:00+02:00",
                olympicTimeStatus= "SCHEDULED",
                groupId="JUD01_JU1",
                phaseName="Women -48 kg",
                disciplineName="JUDW48KG--------------R64---------",
                eventName="Women -48 kg Elimination Round of 64",
                eventNameShort="JUD-------------------------------",
                eventLocationCode="3",
                eventCode="JUD01"
            )
        )
    ),
    Headers.headersOf("x-generated-at", "2021-07-21T08:00:00+09:00")
)
