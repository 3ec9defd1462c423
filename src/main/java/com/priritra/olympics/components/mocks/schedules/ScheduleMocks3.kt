/*
 * Static sample schedule data built from the presentation UI models: a three-day month grid, the
 * rows of one competition day with two groups and a standalone unit, and a one-unit judo day.
 * Values build on each other from top to bottom. The basketball constants feed both the discipline
 * key and its grid cells, child unit models are nested inside parent models in the day list, and
 * the standalone unit is copied with a day-suffixed id before it is placed. Entities come from
 * ScheduleMocks, sometimes through copy with changed ids, and the grid's filter options come from
 * MockFilters2. Top-level properties are initialised in declaration order, so each value must be
 * declared after every value it refers to.
 */
package com.priritra.olympics.components.mocks.schedules

import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.schedules.ScheduleEvent
import com.priritra.olympics.components.domain.schedules.ScheduleEventType
import com.priritra.olympics.components.mocks.components.MockFilters2
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.EventItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleFooterItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleHeaderItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.CalendarCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.GridCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.LegendItems
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridUiModel

/**
 * Used by the discipline key below and by all three basketball grid cells, so the cell codes match
 * the key; changing it here changes both.
 */
const val basketballCode = "BK3"
/**
 * Likewise fills both the key and each basketball cell's disciplineName.
 */
const val basketballName = "3x3 Basketball"

/**
 * Built with positional arguments in the same order as the Ceremonies key inside julySchedule:
 * code, name, an empty string, then two flags. Here the flags are true and false, where Ceremonies
 * has false and false. This same instance is the map key for the basketball row.
 */
val basketballDiscipline = ScheduleDisciplineUiModel(
    basketballCode,
    basketballName,
    "",
    true,
    false,
)

/**
 * A month grid with three calendar days and two disciplines. Each discipline maps to exactly one
 * cell per calendar day in the same order, and each cell's competitionDay equals the calendar cell
 * at its index, so index i of every list describes the same day. The basketball row covers a
 * REGULAR, a TRAINING and a MEDAL day, and only the MEDAL cell carries a medal event. The legend
 * sets hasCurrentDay false, matching that no calendar cell is marked current, and turns on
 * training, regular and medal, each of which appears in the cells.
 */
val julySchedule = ScheduleGridUiModel(
    currentMonth = "July",
    calendarDays = listOf(
        CalendarCellItem(
            competitionDay = "2021-07-21",
            day = "21",
            isCurrentDay = false,
        ),
        CalendarCellItem(
            competitionDay = "2021-07-22",
            day = "22",
            isCurrentDay = false,
        ),
        CalendarCellItem(
            competitionDay = "2021-07-23",
            day = "23",
            isCurrentDay = false,
        ),
    ),
    disciplines = mapOf(
        ScheduleDisciplineUiModel(
            "CER",
            "Ceremonies",
            "",
            false,
            false,
        ) to listOf(
            GridCellItem(
                competitionDay = "2021-07-21",
                disciplineCode = "CER",
                disciplineName = "Ceremonies",
                medalsEvents = listOf(),
                type = ScheduleEventType.CEREMONIES,
            ),
            GridCellItem(
                competitionDay = "2021-07-22",
                disciplineCode = "CER",
                disciplineName = "Ceremonies",
                medalsEvents = listOf(),
                type = ScheduleEventType.UNDEFINED,
            ),
            GridCellItem(
                competitionDay = "2021-07-23",
                disciplineCode = "CER",
                disciplineName = "Ceremonies",
                medalsEvents = listOf(),
                type = ScheduleEventType.UNDEFINED,
            ),
        ),
        basketballDiscipline to listOf(
            GridCellItem(
                competitionDay = "2021-07-21",
                disciplineCode = basketballCode,
                disciplineName = basketballName,
                medalsEvents = listOf(),
                type = ScheduleEventType.REGULAR,
            ),
            GridCellItem(
                competitionDay = "2021-07-22",
                disciplineCode = basketballCode,
                disciplineName = basketballName,
                medalsEvents = listOf(),
                type = ScheduleEventType.TRAINING,
            ),
            GridCellItem(
                competitionDay = "2021-07-23",
                disciplineCode = basketballCode,
                disciplineName = basketballName,
                medalsEvents = listOf(
                    ScheduleEvent(
                        eventId = "BK3MTEAM3-------------FNL-000200--",
                        eventName = "Men",
                        eventUnitName = "Men's Bronze Medal Game",
                        eventOrder = 1,
                        medalFlag = Medal.GOLD,
                        startDate = "2021-07-21T08:00:00+09:00",
                    ),
                ),
                type = ScheduleEventType.MEDAL,
            ),
        ),
    ),
    legendItems = LegendItems(
        hasCurrentDay = false,
        hasLives = true,
        hasFavorites = true,
        hasTraining = true,
        hasRegular = true,
        hasMedal = true,
    ),
    customisation = MockFilters2.dayOptions,
)

/**
 * First of the two children under the group A parent in dayOneSchedule; isFirstChild true and
 * isLastChild false put it at the top of that group. Its id is the unit part, an underscore, then
 * the parent id, the same pattern the other children here follow. It is marked finished with
 * FINISHED status and is not live.
 */
val unitOneGroupA = ChildScheduleUiModel(
    id = "unit1_groupA_GRP A_2021-07-21",
    date = "2021-07-21",
    isLive = false,
    isFinished = true,
    hasMedals = true,
    olympicDay = "2021-07-21",
    time = "09:00",
    hasWarnings = false,
    entity = ScheduleMocks.unitGroupA,
    additionalResult = "PSO",
    eventName = "100m",
    filteredCompetitors = listOf(),
    hideContextualMenu = true,
    hideBookmarkIcon = true,
    hideStartDate = false,
    isBookmarked = false,
    isFirstChild = true,
    isLastChild = false,
    matchNumber = "",
    medalType = Medal.GOLD,
    order = 1,
    scheduleItemType = HeadToHeadType.UNDEFINED,
    startText = "",
    status = EventStatus.FINISHED,
    locationShortDescription = "Tokyo Aquatics Centre",
)

/**
 * Second and last child of group A, with isLastChild true. It shares the parent's event name and
 * location, but it is neither live nor finished, has UNDEFINED status and has no additionalResult.
 */
val unitTwoGroupA = ChildScheduleUiModel(
    id = "unit2_groupA_GRP A_2021-07-21",
    date = "2021-07-21",
    isLive = false,
    isFinished = false,
    hasMedals = true,
    olympicDay = "2021-07-21",
    time = "10:00",
    hasWarnings = false,
    entity = ScheduleMocks.unitGroupA2,
    additionalResult = "",
    eventName = "100m",
    filteredCompetitors = listOf(),
    hideContextualMenu = true,
    hideBookmarkIcon = true,
    hideStartDate = false,
    isBookmarked = false,
    isFirstChild = false,
    isLastChild = true,
    matchNumber = "",
    medalType = Medal.GOLD,
    order = 1,
    scheduleItemType = HeadToHeadType.UNDEFINED,
    startText = "",
    status = EventStatus.UNDEFINED,
    locationShortDescription = "Tokyo Aquatics Centre",
)

/**
 * Only child of the group B parent, so isFirstChild and isLastChild are both true. It is the one
 * live child here, with warnings, DELAYED status, hideStartDate true and a start text set. The
 * group B parent repeats its live and warning flags and its time.
 */
val unitOneGroupB = ChildScheduleUiModel(
    id = "unit1_groupB_GRP B_2021-07-21",
    date = "2021-07-21",
    isLive = true,
    isFinished = false,
    hasMedals = true,
    olympicDay = "2021-07-21",
    time = "10:00",
    hasWarnings = true,
    entity = ScheduleMocks.unitGroupB,
    additionalResult = "",
    eventName = "100m",
    filteredCompetitors = listOf(),
    hideContextualMenu = true,
    hideBookmarkIcon = true,
    hideStartDate = true,
    isBookmarked = false,
    isFirstChild = true,
    isLastChild = true,
    matchNumber = "",
    medalType = Medal.BRONZE,
    order = 1,
    scheduleItemType = HeadToHeadType.UNDEFINED,
    startText = "Live now",
    status = EventStatus.DELAYED,
    locationShortDescription = "Tokyo Aquatics Centre",
)

/**
 * Wraps unitOneGroupA as a level 2 row with no children; the row id, the EventItem id and the
 * wrapped child's id are all the same string.
 */
val groupAUnitOneItem = ScheduleExpandableTableUiModel(
    id = "unit1_groupA_GRP A_2021-07-21",
    level = 2,
    children = listOf(),
    isExpanded = false,
    scheduleInfo = EventItem(
        id = "unit1_groupA_GRP A_2021-07-21",
        localDate = "2021-07-21",
        olympicDay = "2021-07-21",
        unitScheduleUiModel = unitOneGroupA,
    ),
)

/**
 * Same shape as groupAUnitOneItem for the second group A child, and again all three ids are equal.
 */
val groupAUnitTwoItem = ScheduleExpandableTableUiModel(
    id = "unit2_groupA_GRP A_2021-07-21",
    level = 2,
    children = listOf(),
    isExpanded = false,
    scheduleInfo = EventItem(
        id = "unit2_groupA_GRP A_2021-07-21",
        localDate = "2021-07-21",
        olympicDay = "2021-07-21",
        unitScheduleUiModel = unitTwoGroupA,
    ),
)

/**
 * A standalone unit that belongs to no parent, so it is a LonelyScheduleUiModel that carries
 * disciplineName and has no first or last child flags and no order. Its entity is the
 * ScheduleMocks swim session with id replaced by general_unit and groupId replaced by that same id
 * behind a singleUnit_ prefix; copy changes only those two named fields.
 */
val generalUnit = LonelyScheduleUiModel(
    id = "general_unit",
    date = "2021-07-21",
    isLive = false,
    isFinished = false,
    hasMedals = false,
    olympicDay = "2021-07-21",
    time = "08:00",
    hasWarnings = false,
    entity = ScheduleMocks.swimSession.copy(
        id = "general_unit",
        groupId = "singleUnit_general_unit",
    ),
    additionalResult = "",
    disciplineName = "swimming",
    eventName = "100m",
    filteredCompetitors = listOf(),
    hideContextualMenu = true,
    hideBookmarkIcon = true,
    hideStartDate = false,
    isBookmarked = false,
    matchNumber = "",
    medalType = Medal.UNDEFINED,
    scheduleItemType = HeadToHeadType.UNDEFINED,
    startText = "",
    status = EventStatus.UNDEFINED,
    locationShortDescription = "Tokyo Aquatics Centre",
)

/**
 * Keeps the bare general_unit id while the model inside it is copied with the day suffixed.
 * dayOneSchedule copies this item again with the suffixed id, so there the item and model ids
 * agree. hideDoublePaddingBottom is false, matching the other event rows in that list that are not
 * last before the footer.
 */
val generalUnitItem = EventItem(
    id = "general_unit",
    localDate = "2021-07-21",
    olympicDay = "2021-07-21",
    unitScheduleUiModel = generalUnit.copy(id = "general_unit_2021-07-21"),
    hideDoublePaddingBottom = false,
)

/**
 * A level 1 row that uses generalUnitItem unchanged, so the row and item ids are both general_unit
 * while the nested model id has the day suffix.
 */
val generalUnitRow = ScheduleExpandableTableUiModel(
    id = "general_unit",
    level = 1,
    isExpanded = false,
    scheduleInfo = generalUnitItem,
)
/**
 * One day's list, read top to bottom: header, group A parent, standalone unit, group B parent,
 * footer, all at level 1 and collapsed. The header id is olympicDay, localDate and header joined
 * by underscores, the footer id is olympicDay plus footer, and every row id equals its
 * scheduleInfo id. In each parent, the entity's children list the ScheduleMocks units in the same
 * order as the child UI models, and the parent's time matches its first child's time. Among the
 * event rows, only group B, the last one before the footer, sets addPaddingBottom and
 * hideDoublePaddingBottom to true.
 */
val dayOneSchedule = ExpandableTableScreenModel(
    content = listOf(
        ScheduleExpandableTableUiModel(
            id = "2021-07-21_2021-07-21_header",
            level = 1,
            isExpanded = false,
            scheduleInfo = ScheduleHeaderItem(
                id = "2021-07-21_2021-07-21_header",
                localDate = "2021-07-21",
                olympicDay = "2021-07-21",
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "GRP A_2021-07-21",
            level = 1,
            isExpanded = false,
            scheduleInfo = EventItem(
                id = "GRP A_2021-07-21",
                localDate = "2021-07-21",
                olympicDay = "2021-07-21",
                unitScheduleUiModel = ParentScheduleUiModel(
                    id = "GRP A_2021-07-21",
                    date = "2021-07-21",
                    isLive = false,
                    isFinished = false,
                    hasMedals = true,
                    olympicDay = "2021-07-21",
                    time = "09:00",
                    hasWarnings = false,
                    entity = ScheduleMocks.groupA.copy(
                        id = "GRP A_2021-07-21",
                        olympicDay = "2021-07-21",
                        children = listOf(
                            ScheduleMocks.unitGroupA,
                            ScheduleMocks.unitGroupA2
                        )
                    ),
                    children = listOf(
                        unitOneGroupA,
                        unitTwoGroupA
                    ),
                    title = "Group_title_A",
                    subtitle = "Group_subtitle_A",
                ),
                addPaddingBottom = false,
                hideDoublePaddingBottom = false,
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "general_unit_2021-07-21",
            level = 1,
            isExpanded = false,
            scheduleInfo = generalUnitItem.copy(id = "general_unit_2021-07-21"),
        ),
        ScheduleExpandableTableUiModel(
            id = "GRP B_2021-07-21",
            level = 1,
            isExpanded = false,
            scheduleInfo = EventItem(
                id = "GRP B_2021-07-21",
                localDate = "2021-07-21",
                olympicDay = "2021-07-21",
                unitScheduleUiModel = ParentScheduleUiModel(
                    id = "GRP B_2021-07-21",
                    date = "2021-07-21",
                    isLive = true,
                    isFinished = false,
                    hasMedals = true,
                    olympicDay = "2021-07-21",
                    time = "10:00",
                    hasWarnings = true,
                    entity = ScheduleMocks.groupB.copy(
                        id = "GRP B_2021-07-21",
                        isUpcoming = true,
                        olympicDay = "2021-07-21",
                        children = listOf(
                            ScheduleMocks.unitGroupB,
                        ),
                    ),
                    children = listOf(
                        unitOneGroupB,
                    ),
                    title = "Group_title_B",
                    subtitle = "",
                ),
                addPaddingBottom = true,
                hideDoublePaddingBottom = true,
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "2021-07-21_footer",
            level = 1,
            isExpanded = false,
            scheduleInfo = ScheduleFooterItem(
                id = "2021-07-21_footer",
                localDate = "2021-07-21",
                olympicDay = "2021-07-21",
            ),
        ),
    ),
)

/**
 * The single child of the judo parent, so it is both first and last child, with order 0. Its id is
 * a long code, an underscore, then the parent id. Its date and time are empty strings while
 * olympicDay is set. Unlike the other children here, it shows the contextual menu and bookmark
 * icon and uses HeadToHeadType.ATHLETE.
 */
val judoUnit = ChildScheduleUiModel(
    id = "JUDW48KG--------------R64-002900--_JUD01_JU1_2025-07-28",
    date = "",
    isLive = false,
    isFinished = false,
    hasMedals = false,
    olympicDay = "2025-07-28",
    time = "",
    hasWarnings = false,
    entity = ScheduleMocks.judoUnit,
    additionalResult = "",
    eventName = "Women -48 kg Elimination Round of 64",
    filteredCompetitors = listOf(),
    hideContextualMenu = false,
    hideBookmarkIcon = false,
    hideStartDate = false,
    isBookmarked = false,
    isFirstChild = true,
    isLastChild = true,
    matchNumber = "",
    medalType = Medal.UNDEFINED,
    order = 0,
    scheduleItemType = HeadToHeadType.ATHLETE,
    startText = "",
    status = EventStatus.SCHEDULED,
    locationShortDescription = "Champ-de-Mars Arena Mat 1",
)

/**
 * The same header, parent and footer layout as dayOneSchedule, with one parent and no standalone
 * unit. Because localDate is empty, the header id built as olympicDay, localDate and header joined
 * by underscores ends up with two underscores in a row; the footer id does not use localDate, so
 * its form is unchanged. The single parent, which is also last before the footer, sets both
 * padding flags true. Its entity is a ScheduleMocks judo group used without copy, so none of its
 * fields are overridden the way group A's and B's are.
 */
val judoDaySchedule = ExpandableTableScreenModel(
    content = listOf(
        ScheduleExpandableTableUiModel(
            id = "2025-07-28__header",
            level = 1,
            isExpanded = false,
            scheduleInfo = ScheduleHeaderItem(
                id = "2025-07-28__header",
                localDate = "",
                olympicDay = "2025-07-28",
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "JUD01_JU1_2025-07-28",
            level = 1,
            isExpanded = false,
            scheduleInfo = EventItem(
                id = "JUD01_JU1_2025-07-28",
                localDate = "",
                olympicDay = "2025-07-28",
                unitScheduleUiModel = ParentScheduleUiModel(
                    id = "JUD01_JU1_2025-07-28",
                    date = "",
                    isLive = false,
                    isFinished = false,
                    hasMedals = false,
                    olympicDay = "2025-07-28",
                    time = "",
                    hasWarnings = false,
                    entity = ScheduleMocks.judoGroupWithUnits,
                    children = listOf(
                        judoUnit,
                    ),
                    title = "Judo",
                    subtitle = "Champ-de-Mars Arena Mat 1",
                ),
                addPaddingBottom = true,
                hideDoublePaddingBottom = true,
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "2025-07-28_footer",
            level = 1,
            isExpanded = false,
            scheduleInfo = ScheduleFooterItem(
                id = "2025-07-28_footer",
                localDate = "",
                olympicDay = "2025-07-28",
            ),
        ),
    ),
)
