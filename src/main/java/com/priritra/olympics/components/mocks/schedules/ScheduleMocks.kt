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
 * Shared by judoGroup.id, and it forms the prefix of judoUnit.groupName and sessionCode.
 */
const val eventCode: String = "JUD01_JU1"

/**
 * All fields are empty or UNDEFINED. It stands for a competitor with no results yet.
 */
val emptyResult = CompetitorResultsEntity(
    id = "",
    group = emptyList(),
    status = "",
    lane = "",
    medalCode = Medal.UNDEFINED,
    rank = "",
    headToHeadMedal = MatchOutcome.UNDEFINED,
    lastCard = CardType.UNDEFINED
)
/**
 * Placeholder competitor made from emptyResult, with order 0.
 */
val defaultCompetitor = CompetitorEntity(
    code = "",
    nocCode = "",
    name = "",
    order = 0,
    results = emptyResult,
    guides = emptyList(),
    disciplineClassification = "",
    disciplineClassLong = ""
)
val guides = listOf(
    GuideEntity("GDE", "Guide")
)
/**
 * Base unit that the other swim units copy. Venue fields and location fields describe different
 * places, so tests that read one should not assume the other matches.
 */
val swimSession = UnitScheduleItemEntity(
    id = "",
    isGroupSplit = false,
    isEliminationsSamePhase = false,
    date = "2021-07-21",
    schedStart = "2021-07-21T08:00:00+09:00",
    commentCode = "",
    comment = "",
    competitors = emptyList(),
    disciplineCode = "SWM",
    disciplineFullCode = "",
    disciplineName = "swimming",
    schedEnd = "2021-07-21T11:00:00+09:00",
    eventCode = "SWM--100",
    eventFullCode = "SWM--100",
    eventName = "",
    unitLongName = "100m",
    eventTypeCode = EntrantType.fromCode("HATH"),
    inventory = sampleMap,
    gender = Gender.fromCode("M"),
    groupName = "",
    groupLongName = "",
    isEpa = false,
    lastInStageEvent = false,
    isBronzeMedal = false,
    isLive = false,
    locationCode = "TAC",
    locationDescription = "Tokyo Aquatics Centre",
    locationLongDescription = "Tokyo Aquatics Centre",
    locationShortDescription = "Tokyo Aquatics Centre",
    medalEvent = Medal.UNDEFINED,
    eventOrder = 1,
    session = "TMRY",
    phaseCode = "",
    phaseName = "",
    phaseType = "",
    bracketCode = "",
    bracketRound = "",
    headToHeadType = HeadToHeadType.UNDEFINED,
    sessionCode = "",
    resultStatusTextScoreboard = "",
    unitStatus = EventStatus.UNDEFINED,
    resultStatusCode = ResultStatus.UNDEFINED,
    textStatus = "",
    venueNumber = "#22",
    venueCode = "FAS",
    venueDescription = "Fukushima Azuma Stadium",
    venueLongDescription = "Fukushima Azuma Stadium"
)
/**
 * Covers a finished head-to-head unit that has a delay comment, a gold and silver competitor, a
 * yellow card, a DNF status and guides. The remaining fields come from swimSession, because copy
 * replaces only the named ones.
 */
val unitGroupA = swimSession.copy(
    id = "unit1_groupA",
    isGroupSplit = false,
    date = "2021-07-21",
    schedStart = "2021-07-21T09:00:00+09:00",
    commentCode = "PSO",
    comment = "The event was delayed",
    competitors = listOf(
        CompetitorEntity(
            code = "001",
            nocCode = "ITA",
            name = "M. Rossi",
            order = 1,
            results = CompetitorResultsEntity(
                id = "3",
                group = sampleLists,
                status = "DNF",
                lane = "5",
                medalCode = Medal.fromCode("ME_GOLD"),
                rank = "",
                headToHeadMedal = MatchOutcome.WINNER,
                lastCard = CardType.YELLOW_1
            ),
            guides = guides,
            disciplineClassification = "T12",
            disciplineClassLong = "T12 - Visual impairment"
        ),
        CompetitorEntity(
            code = "002",
            nocCode = "USA",
            name = "M. Scott",
            order = 2,
            results = CompetitorResultsEntity(
                id = "",
                group = emptyList(),
                status = "",
                lane = "",
                medalCode = Medal.fromCode("ME_SILVER"),
                rank = "",
                headToHeadMedal = MatchOutcome.UNDEFINED,
                lastCard = CardType.UNDEFINED
            ),
            guides = guides,
            disciplineClassification = "T12",
            disciplineClassLong = "T12 - Visual impairment"
        )
    ),
    eventTypeCode = EntrantType.fromCode("H2H_ATH"),
    groupName = "GRP A_2021-07-21",
    groupLongName = "Group_subtitle_A",
    lastInStageEvent = false,
    isLive = false,
    medalEvent = Medal.fromRank(1),
    bracketCode = "RSC",
    bracketRound = "R2",
    unitStatus = EventStatus.fromCode("FINISHED", false),
    textStatus = "Finished"
)
/**
 * A second unit in group A with no competitors. It keeps the pair in order by schedStart, 09:00
 * then 10:00.
 */
val unitGroupA2 = swimSession.copy(
    id = "unit2_groupA",
    isGroupSplit = false,
    date = "2021-07-21",
    schedStart = "2021-07-21T10:00:00+09:00",
    competitors = emptyList(),
    eventTypeCode = EntrantType.fromCode("EVENT"),
    groupName = "GRP A_2021-07-21",
    groupLongName = "Group_subtitle_A",
    lastInStageEvent = false,
    isLive = false,
    medalEvent = Medal.fromRank(1)
)
/**
 * Covers the split, live and delayed case: isGroupSplit, isEliminationsSamePhase and
 * lastInStageEvent are all true, and a bronze medal event comes from fromRank(3). The first
 * competitor is a team whose code equals its nocCode.
 */
val unitGroupB = swimSession.copy(
    id = "unit1_groupB",
    isGroupSplit = true,
    isEliminationsSamePhase = true,
    date = "2021-07-21",
    schedStart = "2021-07-21T10:00:00+09:00",
    competitors = listOf(
        CompetitorEntity(
            code = "ITA",
            nocCode = "ITA",
            name = "Italy",
            order = 1,
            results = emptyResult,
            guides = guides,
            disciplineClassification = "T12",
            disciplineClassLong = "T12 - Visual impairment"
        ),
        CompetitorEntity(
            code = "002",
            nocCode = "USA",
            name = "M. Scott",
            order = 2,
            results = emptyResult,
            guides = guides,
            disciplineClassification = "T12",
            disciplineClassLong = "T12 - Visual impairment"
        )
    ),
    eventTypeCode = EntrantType.fromCode("H2H_NOC"),
    groupName = "GRP B_2021-07-21",
    groupLongName = "",
    lastInStageEvent = true,
    isLive = true,
    medalEvent = Medal.fromRank(3),
    resultStatusTextScoreboard = "Live now",
    unitStatus = EventStatus.fromCode("DELAYED", false),
    textStatus = "DELAYED"
)
val groupA = GroupScheduleItemEntity(
    id = "GRP A",
    isGroupSplit = false,
    isEliminationsSamePhase = false,
    date = "",
    schedStart = "2021-07-21T09:00:00+09:00",
    description = "Group_subtitle_A",
    isGroup = true,
    nsChallenge = false,
    title = "Group_title_A",
    sportLevel = SportLevel.UNDEFINED,
    units = emptyList()
)
val groupB = GroupScheduleItemEntity(
    id = "GRP B",
    isGroupSplit = true,
    isEliminationsSamePhase = false,
    date = "",
    schedStart = "2021-07-21T10:00:00+09:00",
    description = "",
    isGroup = true,
    nsChallenge = true,
    title = "Group_title_B",
    sportLevel = SportLevel.DISCIPLINE,
    units = emptyList()
)
/**
 * Group with every field blank, isGroup false and no units. Use it as the neutral or fallback
 * value.
 */
val emptyGroup = GroupScheduleItemEntity(
    id = "",
    isGroupSplit = false,
    isEliminationsSamePhase = false,
    date = "",
    schedStart = "",
    description = "",
    isGroup = false,
    nsChallenge = false,
    title = "",
    sportLevel = SportLevel.UNDEFINED,
    units = emptyList()
)
/**
 * Unit with every string empty, every enum UNDEFINED, and eventOrder 0.
 */
val emptyUnit = UnitScheduleItemEntity(
    id = "",
    isGroupSplit = false,
    isEliminationsSamePhase = false,
    date = "",
    schedStart = "",
    commentCode = "",
    comment = "",
    competitors = emptyList(),
    disciplineCode = "",
    disciplineFullCode = "",
    disciplineName = "",
    schedEnd = "",
    eventCode = "",
    eventFullCode = "",
    eventName = "",
    unitLongName = "",
    eventTypeCode = EntrantType.UNDEFINED,
    inventory = emptyMap(),
    gender = Gender.UNDEFINED,
    groupName = "",
    groupLongName = "",
    isEpa = false,
    lastInStageEvent = false,
    isBronzeMedal = false,
    isLive = false,
    locationCode = "",
    locationDescription = "",
    locationLongDescription = "",
    locationShortDescription = "",
    medalEvent = Medal.UNDEFINED,
    eventOrder = 0,
    session = "",
    phaseCode = "",
    phaseName = "",
    phaseType = "",
    bracketCode = "",
    bracketRound = "",
    headToHeadType = HeadToHeadType.UNDEFINED,
    sessionCode = "",
    resultStatusTextScoreboard = "",
    unitStatus = EventStatus.UNDEFINED,
    resultStatusCode = ResultStatus.UNDEFINED,
    textStatus = "",
    venueNumber = "",
    venueCode = "",
    venueDescription = "",
    venueLongDescription = ""
)
/**
 * Raw input for grouping. Groups are listed without dates or units. Units link to a group through
 * the groupName prefix: "GRP A_…" or "GRP B_…". "general_unit" has groupName "" inherited from
 * swimSession, so it stays ungrouped. Unit order here sets where it lands between the groups in
 * entries.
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
val dayPlan = DailyScheduleEntityResponse(
    code = "",
    dailySchedule = dailySchedule
)
/**
 * Expected grouped output for dailySchedule, in display order. Each group's id is its original id
 * plus "_" plus the date, which matches the groupName of the units it holds (for example "GRP A"
 * plus "2021-07-21" gives "GRP A_2021-07-21"). The ungrouped unit gets groupName "singleUnit_"
 * plus its own id. Groups B also picks up isEliminationsSamePhase = true from unitGroupB, so keep
 * these fields in step with the units if either side changes.
 */
val entries: List<ScheduleItem> = listOf(
    groupA.copy(
        id = "GRP A_2021-07-21",
        date = "2021-07-21",
        units = listOf(unitGroupA, unitGroupA2)
    ),
    swimSession.copy(
        id = "general_unit",
        groupName = "singleUnit_general_unit"
    ),
    groupB.copy(
        id = "GRP B_2021-07-21",
        isEliminationsSamePhase = true,
        date = "2021-07-21",
        isGroup = true,
        units = listOf(unitGroupB)
    )
)
/**
 * No groups and no units. Grouping this should give an empty list.
 */
val emptySchedule = DailyScheduleEntity(
    groups = listOf(),
    units = listOf()
)
/**
 * One non-medal discipline with a single CEREMONIES day. One medal discipline spans three days:
 * REGULAR, TRAINING, and a MEDAL day that holds a gold event.
 */
val unitGroups = listOf(
    ScheduleDiscipline(
        disciplineCode = "CER",
        disciplineName = "Ceremonies",
        isMedalDiscipline = false,
        scheduleDays =
        listOf(
            ScheduleDayEntity(
                date = "2021-07-21",
                eventList = listOf(),
                eventType = ScheduleEventType.CEREMONIES
            )
        )
    ),
    ScheduleDiscipline(
        disciplineCode = "BK3",
        disciplineName = "3x3 Basketball",
        isMedalDiscipline = true,
        scheduleDays =
        listOf(
            ScheduleDayEntity(
                date = "2021-07-21",
                eventList = emptyList(),
                eventType = ScheduleEventType.REGULAR
            ),
            ScheduleDayEntity(
                date = "2021-07-22",
                eventList = emptyList(),
                eventType = ScheduleEventType.TRAINING
            ),
            ScheduleDayEntity(
                date = "2021-07-23",
                eventList = listOf(
                    ScheduleEvent(
                        medalEvent = Medal.GOLD,
                        comment = "Men",
                        rank = 1,
                        eventDate = "2021-07-21T08:00:00+09:00",
                        resultDate = "BK3MTEAM3-------------FNL-000200--",
                        unitLongName = "Men's Bronze Medal Game"

                    )
                ),
                eventType = ScheduleEventType.MEDAL
            )
        )
    )
)
/**
 * Blank disciplines used while loading. The second one has three days, and its middle day holds
 * two events, so the placeholder layout shows rows of more than one item.
 */
val placeholderDisciplines = listOf(
    ScheduleDiscipline(
        disciplineCode = "",
        disciplineName = "",
        isMedalDiscipline = false,
        scheduleDays = listOf()
    ),
    ScheduleDiscipline(
        disciplineCode = "",
        disciplineName = "",
        isMedalDiscipline = false,
        scheduleDays = listOf(
            ScheduleDayEntity(
                date = "",
                eventList = listOf(),
                eventType = ScheduleEventType.UNDEFINED
            ),
            ScheduleDayEntity(
                date = "",
                eventList = listOf(
                    ScheduleEvent(
                        medalEvent = Medal.UNDEFINED,
                        comment = "",
                        rank = 0,
                        eventDate = "",
                        resultDate = "",
                        unitLongName = ""
                    ),
                    ScheduleEvent(
                        medalEvent = Medal.UNDEFINED,
                        comment = "",
                        rank = 0,
                        eventDate = "",
                        resultDate = "",
                        unitLongName = ""
                    )
                ),
                eventType = ScheduleEventType.UNDEFINED
            ),
            ScheduleDayEntity(
                date = "",
                eventList = listOf(),
                eventType = ScheduleEventType.UNDEFINED
            )
        )
    )
)
/**
 * isGroup is false even though this is a group entity, unlike groupA and groupB.
 */
val judoGroup = GroupScheduleItemEntity(
    id = eventCode,
    isGroupSplit = false,
    isEliminationsSamePhase = false,
    date = "",
    schedStart = "2024-07-27T10:00:00+02:00",
    description = "Champ-de-Mars Arena Mat 1",
    isGroup = false,
    nsChallenge = false,
    title = "Judo",
    sportLevel = SportLevel.UNDEFINED,
    units = emptyList()
)
/**
 * The date "2025-07-28" differs from the day part of schedStart, "2024-07-27". judoGroupWithUnits
 * and sessionSchedule are keyed on this date field, not on schedStart, so changing one without the
 * others breaks the expected grouping.
 */
val judoUnit = UnitScheduleItemEntity(
    id = "JUDW48KG--------------R64-002900--",
    isGroupSplit = false,
    isEliminationsSamePhase = true,
    date = "2025-07-28",
    schedStart = "2024-07-27T10:00:00+02:00",
    commentCode = "",
    comment = "",
    competitors = emptyList(),
    disciplineCode = "JUD",
    disciplineFullCode = "JUD-------------------------------",
    disciplineName = "Judo",
    schedEnd = "2024-07-27T10:07:00+02:00",
    eventCode = "48KG--------------",
    eventFullCode = "JUDW48KG--------------------------",
    eventName = "Women -48 kg",
    unitLongName = "Women -48 kg Elimination Round of 64",
    eventTypeCode = EntrantType.HEAD_TO_HEAD_ATHLETE,
    inventory = emptyMap(),
    gender = Gender.FEMALE,
    groupName = "JUD01_JU1_2025-07-28",
    groupLongName = "",
    isEpa = false,
    lastInStageEvent = false,
    isBronzeMedal = false,
    isLive = false,
    locationCode = "JU1",
    locationDescription = "Champ-de-Mars Arena Mat 1",
    locationLongDescription = "Champ-de-Mars Arena Mat 1",
    locationShortDescription = "Champ-de-Mars Arena Mat 1",
    medalEvent = Medal.UNDEFINED,
    eventOrder = 0,
    session = "",
    phaseCode = "JUDW48KG--------------R64---------",
    phaseName = "Women -48 kg Elimination Round of 64",
    phaseType = "3",
    bracketCode = "",
    bracketRound = "",
    headToHeadType = HeadToHeadType.ATHLETE,
    sessionCode = "JUD01",
    resultStatusTextScoreboard = "",
    unitStatus = EventStatus.SCHEDULED,
    resultStatusCode = ResultStatus.UNDEFINED,
    textStatus = "Scheduled",
    venueNumber = "",
    venueCode = "CDM",
    venueDescription = "Champ-de-Mars Arena",
    venueLongDescription = "Champ-de-Mars Arena"
)
/**
 * code holds a timestamp, while dayPlan uses "".
 */
val judoDay = DailyScheduleEntityResponse(
    code = "2021-07-21T08:00:00+09:00",
    dailySchedule = DailyScheduleEntity(
        groups = listOf(judoGroup),
        units = listOf(judoUnit)
    )
)
/**
 * Grouped counterpart of judoDay. Its id follows the same "<group id>_<date>" rule as entries,
 * "JUD01_JU1" plus "2025-07-28", and equals judoUnit.groupName. isEliminationsSamePhase is true
 * here, taken from judoUnit, while judoGroup itself keeps false.
 */
val judoGroupWithUnits = judoGroup.copy(
    id = "JUD01_JU1_2025-07-28",
    isEliminationsSamePhase = true,
    date = "2025-07-28",
    units = listOf(judoUnit)
)
val sessionSchedule = ScheduleBySessionUiEntity(
    eventList = listOf(judoGroupWithUnits),
    sessionLongName = "2025-07-28"
)
/**
 * Alerts come first and links second. The link list is the shared contextualUrls followed by
 * videos and then news, in that order.
 */
val contextualMenu = ContextualMenuLayoutEntity(
    listOf(
        ContextualMenuAlertEntity("Results for this event are now available.")
    ),
    buildList<ContextualMenuLinkEntity> {
        addAll(contextualUrls)
        add(
            ContextualMenuLinkEntity(
                linkType = ContextualMenuLinkType.LATEST_VIDEOS,
                linkTitle = ServiceLocator.getVocabulary().translate("ctxmenu_link_videos_oly_iho")
            )
        )
        add(
            ContextualMenuLinkEntity(
                linkType = ContextualMenuLinkType.LATEST_NEWS,
                linkTitle = ServiceLocator.getVocabulary().translate("ctxmenu_link_news_oly_iho")
            )
        )
    }
)
