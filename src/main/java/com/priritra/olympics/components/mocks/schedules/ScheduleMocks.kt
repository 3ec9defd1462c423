/*
 * Holds fixed schedule fixtures that are built once and shared. A swimming unit serves as a
 * template: copies of it become grouped units, groups and day containers wrap those units, and
 * `entries` is the grouped list expected from that day. The judo fixtures follow the same pattern
 * for a single session. Kotlin initialises object properties in declaration order, so each value
 * may only reference values declared above it. Reading any non-const member also builds
 * `contextualMenu`, which queries `ServiceLocator`, so the locator must be ready before first use.
 */
package com.priritra.olympics.components.mocks.schedules

import com.priritra.olympics.components.data.repositories.schedules.schedulebysession.ScheduleBySessionUiEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuAlertEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLayoutEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.MatchOutcome
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.domain.enums.SportLevel
import com.priritra.olympics.components.domain.schedules.CompetitorEntity
import com.priritra.olympics.components.domain.schedules.CompetitorResultsEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntityResponse
import com.priritra.olympics.components.domain.schedules.GroupScheduleItemEntity
import com.priritra.olympics.components.domain.schedules.GuideEntity
import com.priritra.olympics.components.domain.schedules.ScheduleDayEntity
import com.priritra.olympics.components.domain.schedules.ScheduleDiscipline
import com.priritra.olympics.components.domain.schedules.ScheduleEvent
import com.priritra.olympics.components.domain.schedules.ScheduleEventType
import com.priritra.olympics.components.domain.schedules.ScheduleItem
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.mocks.sampleLists
import com.priritra.olympics.components.mocks.sampleMap
import com.priritra.olympics.components.mocks.resultsurl.contextualUrls
import com.priritra.olympics.components.injection.ServiceLocator

/**
 * Exposes the fixtures as vals on a singleton, so every caller reads the same instances. Tests
 * that need a variant should call `copy` rather than rely on mutation.
 */
object ScheduleMocks {

/**
 * Serves as the id of `judoGroup`. Unit group ids are formed from this value plus an underscore
 * and the olympic day, as `judoUnit.groupId` shows.
 */
const val eventCode: String = "JUD01_JU1"

/**
 * Gives a result with every text blank and every enum UNDEFINED. Competitors without results point
 * here, and sharing it is fine because every field is a val.
 */
val emptyResult = CompetitorResultsEntity(
    additionalMark = "",
    detailedMark = emptyList(),
    irm = "",
    mark = "",
    medalType = Medal.UNDEFINED,
    position = "",
    winnerLoserTie = MatchOutcome.UNDEFINED,
    penalty = CardType.UNDEFINED
)
/**
 * Gives a competitor with blank identity, order 0, no guides and `emptyResult`, for tests that
 * need a filler entrant.
 */
val defaultCompetitor = CompetitorEntity(
    code = "",
    noc = "",
    name = "",
    order = 0,
    results = emptyResult,
    guides = emptyList(),
    paraClass = "",
    paraClassDescription = ""
)
/**
 * Holds one guide, shared by every competitor in the swim group units.
 */
val guides = listOf(
    GuideEntity("GDE", "Guide")
)
/**
 * Acts as the template for `unitGroupA`, `unitGroupA2`, `unitGroupB` and the standalone
 * "general_unit". Any field those copies leave out keeps this value, such as the 08:00–11:00
 * times, the venue and `extraData`. Editing it therefore changes every derived unit. It has no
 * `groupId`.
 */
val swimSession = UnitScheduleItemEntity(
    id = "",
    isLive = false,
    isUpcoming = false,
    olympicDay = "2021-07-21",
    startDate = "2021-07-21T08:00:00+09:00",
    additionalResult = "",
    alertMessage = "",
    competitors = emptyList(),
    disciplineCode = "SWM",
    disciplineId = "",
    disciplineName = "swimming",
    endDate = "2021-07-21T11:00:00+09:00",
    eventCode = "SWM--100",
    eventId = "SWM--100",
    eventName = "",
    eventUnitName = "100m",
    eventUnitType = EntrantType.parse("HATH"),
    extraData = sampleMap,
    gender = Gender.parse("M"),
    groupId = "",
    groupSubtitle = "",
    hideEndDate = false,
    hideStartDate = false,
    isBookmarked = false,
    isGroupLive = false,
    locationCode = "TAC",
    locationDescription = "Tokyo Aquatics Centre",
    locationLongDescription = "Tokyo Aquatics Centre",
    locationShortDescription = "Tokyo Aquatics Centre",
    medalFlag = Medal.UNDEFINED,
    order = 1,
    phaseCode = "TMRY",
    phaseId = "",
    phaseName = "",
    phaseType = "",
    resCode = "",
    round = "",
    scheduleItemType = HeadToHeadType.UNDEFINED,
    sessionCode = "",
    startText = "",
    status = EventStatus.UNDEFINED,
    resultStatus = ResultStatus.UNDEFINED,
    statusDescription = "",
    unitNum = "#22",
    venueCode = "FAS",
    venueDescription = "Fukushima Azuma Stadium",
    venueLongDescription = "Fukushima Azuma Stadium"
)
/**
 * Fills nearly every optional field: additional result, alert message, two competitors with
 * detailed marks, gold and silver medal types, IRM, winner outcome and penalty. It also sets a
 * parsed FINISHED status. `groupId` "GRP A_2021-07-21" ties it to the group A entry in `entries`.
 */
val unitGroupA = swimSession.copy(
    id = "unit1_groupA",
    isLive = false,
    olympicDay = "2021-07-21",
    startDate = "2021-07-21T09:00:00+09:00",
    additionalResult = "PSO",
    alertMessage = "The event was delayed",
    competitors = listOf(
        CompetitorEntity(
            code = "001",
            noc = "ITA",
            name = "M. Rossi",
            order = 1,
            results = CompetitorResultsEntity(
                additionalMark = "3",
                detailedMark = sampleLists,
                irm = "DNF",
                mark = "5",
                medalType = Medal.fromCode("ME_GOLD"),
                position = "",
                winnerLoserTie = MatchOutcome.WINNER,
                penalty = CardType.YELLOW_1
            ),
            guides = guides,
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment"
        ),
        CompetitorEntity(
            code = "002",
            noc = "USA",
            name = "M. Scott",
            order = 2,
            results = CompetitorResultsEntity(
                additionalMark = "",
                detailedMark = emptyList(),
                irm = "",
                mark = "",
                medalType = Medal.fromCode("ME_SILVER"),
                position = "",
                winnerLoserTie = MatchOutcome.UNDEFINED,
                penalty = CardType.UNDEFINED
            ),
            guides = guides,
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment"
        )
    ),
    eventUnitType = EntrantType.parse("H2H_ATH"),
    groupId = "GRP A_2021-07-21",
    groupSubtitle = "Group_subtitle_A",
    hideStartDate = false,
    isGroupLive = false,
    medalFlag = Medal.fromRank(1),
    resCode = "RSC",
    round = "R2",
    status = EventStatus.parse("FINISHED", false),
    statusDescription = "Finished"
)
/**
 * Adds a second unit to group A at 10:00 with no competitors and an EVENT entrant type. It shows a
 * group holding units of different kinds.
 */
val unitGroupA2 = swimSession.copy(
    id = "unit2_groupA",
    isLive = false,
    olympicDay = "2021-07-21",
    startDate = "2021-07-21T10:00:00+09:00",
    competitors = emptyList(),
    eventUnitType = EntrantType.parse("EVENT"),
    groupId = "GRP A_2021-07-21",
    groupSubtitle = "Group_subtitle_A",
    hideStartDate = false,
    isGroupLive = false,
    medalFlag = Medal.fromRank(1)
)
/**
 * Covers the live case: `isLive`, `isUpcoming` and `isGroupLive` are set, the start date is hidden
 * with `startText` shown instead, and the status is DELAYED. Its two competitors mix a team
 * entrant, whose code equals its NOC, with an athlete. Both use `emptyResult`.
 */
val unitGroupB = swimSession.copy(
    id = "unit1_groupB",
    isLive = true,
    isUpcoming = true,
    olympicDay = "2021-07-21",
    startDate = "2021-07-21T10:00:00+09:00",
    competitors = listOf(
        CompetitorEntity(
            code = "ITA",
            noc = "ITA",
            name = "Italy",
            order = 1,
            results = emptyResult,
            guides = guides,
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment"
        ),
        CompetitorEntity(
            code = "002",
            noc = "USA",
            name = "M. Scott",
            order = 2,
            results = emptyResult,
            guides = guides,
            paraClass = "T12",
            paraClassDescription = "T12 - Visual impairment"
        )
    ),
    eventUnitType = EntrantType.parse("H2H_NOC"),
    groupId = "GRP B_2021-07-21",
    groupSubtitle = "",
    hideStartDate = true,
    isGroupLive = true,
    medalFlag = Medal.fromRank(3),
    startText = "Live now",
    status = EventStatus.parse("DELAYED", false),
    statusDescription = "DELAYED"
)
/**
 * Sets the group A header as it arrives in a daily schedule, with an undated id and no children.
 * `entries` shows it after grouping.
 */
val groupA = GroupScheduleItemEntity(
    id = "GRP A",
    isLive = false,
    isUpcoming = false,
    olympicDay = "",
    startDate = "2021-07-21T09:00:00+09:00",
    subtitle = "Group_subtitle_A",
    hasMedals = true,
    hasWarnings = false,
    title = "Group_title_A",
    type = SportLevel.UNDEFINED,
    children = emptyList()
)
/**
 * Represents a live group with warnings and a DISCIPLINE level. Its `isUpcoming` stays false here;
 * the grouped copy in `entries` sets it to true.
 */
val groupB = GroupScheduleItemEntity(
    id = "GRP B",
    isLive = true,
    isUpcoming = false,
    olympicDay = "",
    startDate = "2021-07-21T10:00:00+09:00",
    subtitle = "",
    hasMedals = true,
    hasWarnings = true,
    title = "Group_title_B",
    type = SportLevel.DISCIPLINE,
    children = emptyList()
)
/**
 * Gives a group with every flag false, blank text, UNDEFINED level and no children.
 */
val emptyGroup = GroupScheduleItemEntity(
    id = "",
    isLive = false,
    isUpcoming = false,
    olympicDay = "",
    startDate = "",
    subtitle = "",
    hasMedals = false,
    hasWarnings = false,
    title = "",
    type = SportLevel.UNDEFINED,
    children = emptyList()
)
/**
 * Spells out the same all-blank defaults for a unit, with UNDEFINED enums, order 0 and an empty
 * extra data map. It does not derive from `swimSession`, so it shares none of that template's
 * values.
 */
val emptyUnit = UnitScheduleItemEntity(
    id = "",
    isLive = false,
    isUpcoming = false,
    olympicDay = "",
    startDate = "",
    additionalResult = "",
    alertMessage = "",
    competitors = emptyList(),
    disciplineCode = "",
    disciplineId = "",
    disciplineName = "",
    endDate = "",
    eventCode = "",
    eventId = "",
    eventName = "",
    eventUnitName = "",
    eventUnitType = EntrantType.UNDEFINED,
    extraData = emptyMap(),
    gender = Gender.UNDEFINED,
    groupId = "",
    groupSubtitle = "",
    hideEndDate = false,
    hideStartDate = false,
    isBookmarked = false,
    isGroupLive = false,
    locationCode = "",
    locationDescription = "",
    locationLongDescription = "",
    locationShortDescription = "",
    medalFlag = Medal.UNDEFINED,
    order = 0,
    phaseCode = "",
    phaseId = "",
    phaseName = "",
    phaseType = "",
    resCode = "",
    round = "",
    scheduleItemType = HeadToHeadType.UNDEFINED,
    sessionCode = "",
    startText = "",
    status = EventStatus.UNDEFINED,
    resultStatus = ResultStatus.UNDEFINED,
    statusDescription = "",
    unitNum = "",
    venueCode = "",
    venueDescription = "",
    venueLongDescription = ""
)
/**
 * Represents the raw day input: two group headers plus a flat unit list. Units link to groups only
 * through `groupId`, and "general_unit" has none.
 */
val dailySchedule = DailyScheduleEntity(
    groups = listOf(groupA, groupB),
    units = listOf(
        unitGroupA,
        unitGroupA2,
        swimSession.copy(id = "general_unit"),
        unitGroupB
    )
)
/**
 * Wraps `dailySchedule` with an empty header, as a daily schedule response.
 */
val dayPlan = DailyScheduleEntityResponse(
    header = "",
    entity = dailySchedule
)
/**
 * Represents the grouped form of `dailySchedule`. Each group's id becomes `<id>_<olympicDay>`,
 * matching its units' `groupId`, and its units become `children`. A unit with no group stays a
 * top-level item whose `groupId` is "singleUnit_" plus its id. The entries appear in the order of
 * first appearance in `dailySchedule.units`: A, general, B. Group B's `isUpcoming` and
 * `olympicDay` match its only child, `unitGroupB`.
 */
val entries: List<ScheduleItem> = listOf(
    groupA.copy(
        id = "GRP A_2021-07-21",
        olympicDay = "2021-07-21",
        children = listOf(unitGroupA, unitGroupA2)
    ),
    swimSession.copy(
        id = "general_unit",
        groupId = "singleUnit_general_unit"
    ),
    groupB.copy(
        id = "GRP B_2021-07-21",
        isUpcoming = true,
        olympicDay = "2021-07-21",
        hasMedals = true,
        children = listOf(unitGroupB)
    )
)
/**
 * Holds a day with no groups and no units, for empty-state handling.
 */
val emptySchedule = DailyScheduleEntity(
    groups = listOf(),
    units = listOf()
)
/**
 * Builds a two-discipline calendar. Ceremonies have one CEREMONIES day. 3x3 Basketball is live and
 * spans three days typed REGULAR, TRAINING and MEDAL. Only the MEDAL day carries a medal event.
 */
val unitGroups = listOf(
    ScheduleDiscipline(
        code = "CER",
        name = "Ceremonies",
        liveFlag = false,
        days =
        listOf(
            ScheduleDayEntity(
                day = "2021-07-21",
                medalEvents = listOf(),
                type = ScheduleEventType.CEREMONIES
            )
        )
    ),
    ScheduleDiscipline(
        code = "BK3",
        name = "3x3 Basketball",
        liveFlag = true,
        days =
        listOf(
            ScheduleDayEntity(
                day = "2021-07-21",
                medalEvents = emptyList(),
                type = ScheduleEventType.REGULAR
            ),
            ScheduleDayEntity(
                day = "2021-07-22",
                medalEvents = emptyList(),
                type = ScheduleEventType.TRAINING
            ),
            ScheduleDayEntity(
                day = "2021-07-23",
                medalEvents = listOf(
                    ScheduleEvent(
                        medalFlag = Medal.GOLD,
                        eventName = "Men",
                        eventOrder = 1,
                        startDate = "2021-07-21T08:00:00+09:00",
                        eventId = "BK3MTEAM3-------------FNL-000200--",
                        eventUnitName = "Men's Bronze Medal Game"

                    )
                ),
                type = ScheduleEventType.MEDAL
            )
        )
    )
)
/**
 * Gives blank disciplines of matching shape. The first has no days. The second has three UNDEFINED
 * days, and only the middle day holds events: two identical blank events with order 0.
 */
val placeholderDisciplines = listOf(
    ScheduleDiscipline(
        code = "",
        name = "",
        liveFlag = false,
        days = listOf()
    ),
    ScheduleDiscipline(
        code = "",
        name = "",
        liveFlag = false,
        days = listOf(
            ScheduleDayEntity(
                day = "",
                medalEvents = listOf(),
                type = ScheduleEventType.UNDEFINED
            ),
            ScheduleDayEntity(
                day = "",
                medalEvents = listOf(
                    ScheduleEvent(
                        medalFlag = Medal.UNDEFINED,
                        eventName = "",
                        eventOrder = 0,
                        startDate = "",
                        eventId = "",
                        eventUnitName = ""
                    ),
                    ScheduleEvent(
                        medalFlag = Medal.UNDEFINED,
                        eventName = "",
                        eventOrder = 0,
                        startDate = "",
                        eventId = "",
                        eventUnitName = ""
                    )
                ),
                type = ScheduleEventType.UNDEFINED
            ),
            ScheduleDayEntity(
                day = "",
                medalEvents = listOf(),
                type = ScheduleEventType.UNDEFINED
            )
        )
    )
)
/**
 * Holds the judo session group header, whose id is the bare `eventCode`. It has no children, as it
 * would arrive before grouping.
 */
val judoGroup = GroupScheduleItemEntity(
    id = eventCode,
    isLive = false,
    isUpcoming = false,
    olympicDay = "",
    startDate = "2024-07-27T10:00:00+02:00",
    subtitle = "Champ-de-Mars Arena Mat 1",
    hasMedals = false,
    hasWarnings = false,
    title = "Judo",
    type = SportLevel.UNDEFINED,
    children = emptyList()
)
/**
 * Represents a single scheduled, upcoming women's head-to-head unit on mat JU1. Its `groupId` is
 * `eventCode` plus "_2025-07-28", which links it to `judoGroupWithUnits`. It has no competitors
 * and blank result fields.
 */
val judoUnit = UnitScheduleItemEntity(
    id = "JUDW48KG--------------R64-002900--",
    isLive = false,
    isUpcoming = true,
    olympicDay = "2025-07-28",
    startDate = "2024-07-27T10:00:00+02:00",
    additionalResult = "",
    alertMessage = "",
    competitors = emptyList(),
    disciplineCode = "JUD",
    disciplineId = "JUD-------------------------------",
    disciplineName = "Judo",
    endDate = "2024-07-27T10:07:00+02:00",
    eventCode = "48KG--------------",
    eventId = "JUDW48KG--------------------------",
    eventName = "Women -48 kg",
    eventUnitName = "Women -48 kg Elimination Round of 64",
    eventUnitType = EntrantType.HEAD_TO_HEAD_ATHLETE,
    extraData = emptyMap(),
    gender = Gender.FEMALE,
    groupId = "JUD01_JU1_2025-07-28",
    groupSubtitle = "",
    hideEndDate = false,
    hideStartDate = false,
    isBookmarked = false,
    isGroupLive = false,
    locationCode = "JU1",
    locationDescription = "Champ-de-Mars Arena Mat 1",
    locationLongDescription = "Champ-de-Mars Arena Mat 1",
    locationShortDescription = "Champ-de-Mars Arena Mat 1",
    medalFlag = Medal.UNDEFINED,
    order = 0,
    phaseCode = "",
    phaseId = "JUDW48KG--------------R64---------",
    phaseName = "Women -48 kg Elimination Round of 64",
    phaseType = "3",
    resCode = "",
    round = "",
    scheduleItemType = HeadToHeadType.ATHLETE,
    sessionCode = "JUD01",
    startText = "",
    status = EventStatus.SCHEDULED,
    resultStatus = ResultStatus.UNDEFINED,
    statusDescription = "Scheduled",
    unitNum = "",
    venueCode = "CDM",
    venueDescription = "Champ-de-Mars Arena",
    venueLongDescription = "Champ-de-Mars Arena"
)
/**
 * Pairs the judo group header with its one unit in an ungrouped daily response, and puts a
 * timestamp string in the header.
 */
val judoDay = DailyScheduleEntityResponse(
    header = "2021-07-21T08:00:00+09:00",
    entity = DailyScheduleEntity(
        groups = listOf(judoGroup),
        units = listOf(judoUnit)
    )
)
/**
 * Represents the grouped judo header: the id gains the olympic day, and `isUpcoming` and
 * `olympicDay` are taken from its only child `judoUnit`.
 */
val judoGroupWithUnits = judoGroup.copy(
    id = "JUD01_JU1_2025-07-28",
    isUpcoming = true,
    olympicDay = "2025-07-28",
    children = listOf(judoUnit)
)
/**
 * Gives a by-session view whose scroll target equals the olympic day of its only group, so a
 * screen using it would open on that day.
 */
val sessionSchedule = ScheduleBySessionUiEntity(
    scheduleItems = listOf(judoGroupWithUnits),
    dayToScrollAt = "2025-07-28"
)
/**
 * Gives a layout with one alert message followed by a link list built in place.
 */
val contextualMenu = ContextualMenuLayoutEntity(
    listOf(
        ContextualMenuAlertEntity("Results for this event are now available.")
    ),
    buildList<ContextualMenuLinkEntity> {
        // Places the shared contextual URLs first, keeping their order, so the two links below
        // always come last.
        addAll(contextualUrls)
        // Resolves the link URL through the vocabulary at object initialisation, not when the link
        // is opened. A vocabulary that is not ready at that point cannot change this value later.
        add(
            ContextualMenuLinkEntity(
                type = ContextualMenuLinkType.LATEST_VIDEOS,
                url = ServiceLocator.getVocabulary().translateKey("ctxmenu_link_videos_oly_iho")
            )
        )
        // Resolves the news link in the same way as the video link above, so it shares that
        // initialisation-time dependency on `ServiceLocator`.
        add(
            ContextualMenuLinkEntity(
                type = ContextualMenuLinkType.LATEST_NEWS,
                url = ServiceLocator.getVocabulary().translateKey("ctxmenu_link_news_oly_iho")
            )
        )
    }
)
}
