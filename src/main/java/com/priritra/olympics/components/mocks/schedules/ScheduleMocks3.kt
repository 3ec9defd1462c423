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

const val basketballCode = "BK3"
const val basketballName = "3x3 Basketball"

/**
 * Shared between the grid map key and the cell fields below, so the code and name stay the same
 * everywhere they are used.
 */
val basketballDiscipline = ScheduleDisciplineUiModel(
    basketballCode,
    basketballName,
    "",
    true,
    false,
)

/**
 * July grid mock covering three days. Every discipline maps to one GridCellItem per entry in
 * calendarDays, in the same date order. If you add a day here, add a cell to each discipline's
 * list.
 */
val julySchedule = ScheduleGridUiModel(
    expanded = "July",
    calendarDays = listOf(
        CalendarCellItem(
            dateISO = "2021-07-21",
            dateDisplay = "21",
            isSelected = false,
        ),
        CalendarCellItem(
            dateISO = "2021-07-22",
            dateDisplay = "22",
            isSelected = false,
        ),
        CalendarCellItem(
            dateISO = "2021-07-23",
            dateDisplay = "23",
            isSelected = false,
        ),
    ),
    scheduleUnits = mapOf(
        ScheduleDisciplineUiModel(
            "CER",
            "Ceremonies",
            "",
            false,
            false,
        ) to listOf(
            GridCellItem(
                date = "2021-07-21",
                disciplineCode = "CER",
                disciplineName = "Ceremonies",
                units = listOf(),
                type = ScheduleEventType.CEREMONIES,
            ),
            GridCellItem(
                date = "2021-07-22",
                disciplineCode = "CER",
                disciplineName = "Ceremonies",
                units = listOf(),
                type = ScheduleEventType.UNDEFINED,
            ),
            GridCellItem(
                date = "2021-07-23",
                disciplineCode = "CER",
                disciplineName = "Ceremonies",
                units = listOf(),
                type = ScheduleEventType.UNDEFINED,
            ),
        ),
        basketballDiscipline to listOf(
            GridCellItem(
                date = "2021-07-21",
                disciplineCode = basketballCode,
                disciplineName = basketballName,
                units = listOf(),
                type = ScheduleEventType.REGULAR,
            ),
            GridCellItem(
                date = "2021-07-22",
                disciplineCode = basketballCode,
                disciplineName = basketballName,
                units = listOf(),
                type = ScheduleEventType.TRAINING,
            ),
            GridCellItem(
                date = "2021-07-23",
                disciplineCode = basketballCode,
                disciplineName = basketballName,
                units = listOf(
                    ScheduleEvent(
                        code = "BK3MTEAM3-------------FNL-000200--",
                        gender = "Men",
                        name = "Men's Bronze Medal Game",
                        position = 1,
                        medalType = Medal.GOLD,
                        dateISO = "2021-07-21T08:00:00+09:00",
                    ),
                ),
                type = ScheduleEventType.MEDAL,
            ),
        ),
    ),
    legendItems = LegendItems(
        training = false,
        regular = true,
        multiple = true,
        liveCoverage = true,
        preliminary = true,
        final = true,
    ),
    customisation = MockFilters2.dayOptions,
)

/**
 * Child ids follow "<unit>_<group>_<parent id>", for example "unit1_groupA" + "_" + "GRP
 * A_2021-07-21". That ties each child to its parent row in dayOneSchedule. If the parent id
 * changes, change these too.
 */
val unitOneGroupA = ChildScheduleUiModel(
    id = "unit1_groupA_GRP A_2021-07-21",
    position = "2021-07-21",
    isDelayed = false,
    isPrecededByCeremony = true,
    isWithinGroup = true,
    startDateItem = "2021-07-21",
    startTimeItem = "09:00",
    hideStartTime = false,
    scheduleItemEntity = ScheduleMocks.unitGroupA,
    resultsText = "PSO",
    session = "100m",
    competitors = listOf(),
    showStatus = true,
    showVenue = true,
    showUnitCode = false,
    connector = false,
    showUtcTimezone = true,
    singular = false,
    startTimeType = "",
    medalType = Medal.GOLD,
    duration = 1,
    headToHeadType = HeadToHeadType.UNDEFINED,
    progress = "",
    status = EventStatus.FINISHED,
    venue = "Tokyo Aquatics Centre",
)

/**
 * Second unit of group A at 10:00. It differs from the first in status, singular, UTC display and
 * the ceremony flag, so both variants render side by side in the same group.
 */
val unitTwoGroupA = ChildScheduleUiModel(
    id = "unit2_groupA_GRP A_2021-07-21",
    position = "2021-07-21",
    isDelayed = false,
    isPrecededByCeremony = false,
    isWithinGroup = true,
    startDateItem = "2021-07-21",
    startTimeItem = "10:00",
    hideStartTime = false,
    scheduleItemEntity = ScheduleMocks.unitGroupA2,
    resultsText = "",
    session = "100m",
    competitors = listOf(),
    showStatus = true,
    showVenue = true,
    showUnitCode = false,
    connector = false,
    showUtcTimezone = false,
    singular = true,
    startTimeType = "",
    medalType = Medal.GOLD,
    duration = 1,
    headToHeadType = HeadToHeadType.UNDEFINED,
    progress = "",
    status = EventStatus.UNDEFINED,
    venue = "Tokyo Aquatics Centre",
)

/**
 * Only child of group B. It is delayed, hides its start time and shows "Live now" with DELAYED
 * status, and the parent group B entry is also marked isDelayed with hideStartTime. Keep the child
 * and parent flags in step if this case changes.
 */
val unitOneGroupB = ChildScheduleUiModel(
    id = "unit1_groupB_GRP B_2021-07-21",
    position = "2021-07-21",
    isDelayed = true,
    isPrecededByCeremony = false,
    isWithinGroup = true,
    startDateItem = "2021-07-21",
    startTimeItem = "10:00",
    hideStartTime = true,
    scheduleItemEntity = ScheduleMocks.unitGroupB,
    resultsText = "",
    session = "100m",
    competitors = listOf(),
    showStatus = true,
    showVenue = true,
    showUnitCode = true,
    connector = false,
    showUtcTimezone = true,
    singular = true,
    startTimeType = "",
    medalType = Medal.BRONZE,
    duration = 1,
    headToHeadType = HeadToHeadType.UNDEFINED,
    progress = "Live now",
    status = EventStatus.DELAYED,
    venue = "Tokyo Aquatics Centre",
)

/**
 * Rows wrapping group A's units on their own. itemsCount is 2, one for each unit in the group,
 * while subItems is left empty.
 */
val groupAUnitOneItem = ScheduleExpandableTableUiModel(
    id = "unit1_groupA_GRP A_2021-07-21",
    itemsCount = 2,
    subItems = listOf(),
    isSingular = false,
    item = EventItem(
        key = "unit1_groupA_GRP A_2021-07-21",
        startDate = "2021-07-21",
        endDate = "2021-07-21",
        item = unitOneGroupA,
    ),
)

val groupAUnitTwoItem = ScheduleExpandableTableUiModel(
    id = "unit2_groupA_GRP A_2021-07-21",
    itemsCount = 2,
    subItems = listOf(),
    isSingular = false,
    item = EventItem(
        key = "unit2_groupA_GRP A_2021-07-21",
        startDate = "2021-07-21",
        endDate = "2021-07-21",
        item = unitTwoGroupA,
    ),
)

/**
 * Lone unit with no group: isWithinGroup is false and medalType is UNDEFINED. Its entity is a copy
 * of the swim session with its own uniqueId and a groupId prefixed "singleUnit_", so it is not
 * tied to either group's units.
 */
val generalUnit = LonelyScheduleUiModel(
    id = "general_unit",
    position = "2021-07-21",
    isDelayed = false,
    isPrecededByCeremony = false,
    isWithinGroup = false,
    startDateItem = "2021-07-21",
    startTimeItem = "08:00",
    hideStartTime = false,
    scheduleItemEntity = ScheduleMocks.swimSession.copy(
        uniqueId = "general_unit",
        groupId = "singleUnit_general_unit",
    ),
    resultsText = "",
    discipline = "swimming",
    session = "100m",
    competitors = listOf(),
    showStatus = true,
    showVenue = true,
    showUnitCode = false,
    connector = false,
    startTimeType = "",
    medalType = Medal.UNDEFINED,
    headToHeadType = HeadToHeadType.UNDEFINED,
    progress = "",
    status = EventStatus.UNDEFINED,
    venue = "Tokyo Aquatics Centre",
)

/**
 * The key stays "general_unit" while the wrapped item's id gets the date suffix. dayOneSchedule
 * copies this with the dated key, so that the row id and item key agree there. generalUnitRow
 * keeps the bare key.
 */
val generalUnitItem = EventItem(
    key = "general_unit",
    startDate = "2021-07-21",
    endDate = "2021-07-21",
    item = generalUnit.copy(id = "general_unit_2021-07-21"),
    showStartTime = false,
)

val generalUnitRow = ScheduleExpandableTableUiModel(
    id = "general_unit",
    itemsCount = 1,
    isSingular = false,
    item = generalUnitItem,
)
/**
 * Day fixture made of a header, then a group, a lone unit and another group, then a footer, all on
 * the same day. Each row id matches its item key, and the lone unit is keyed
 * "general_unit_2021-07-21", so every id in the list is distinct. The group rows use the "GRP
 * X_<date>" pattern that the child ids extend.
 */
val dayOneSchedule = ExpandableTableScreenModel(
    items = listOf(
        ScheduleExpandableTableUiModel(
            id = "2021-07-21_2021-07-21_header",
            itemsCount = 1,
            isSingular = false,
            item = ScheduleHeaderItem(
                key = "2021-07-21_2021-07-21_header",
                startDate = "2021-07-21",
                endDate = "2021-07-21",
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "GRP A_2021-07-21",
            itemsCount = 1,
            isSingular = false,
            item = EventItem(
                key = "GRP A_2021-07-21",
                startDate = "2021-07-21",
                endDate = "2021-07-21",
                item = ParentScheduleUiModel(
                    id = "GRP A_2021-07-21",
                    position = "2021-07-21",
                    isDelayed = false,
                    isPrecededByCeremony = false,
                    isWithinGroup = true,
                    startDateItem = "2021-07-21",
                    startTimeItem = "09:00",
                    hideStartTime = false,
                    scheduleItemEntity = ScheduleMocks.groupA.copy(
                        uniqueId = "GRP A_2021-07-21",
                        startDate = "2021-07-21",
                        units = listOf(
                            ScheduleMocks.unitGroupA,
                            ScheduleMocks.unitGroupA2
                        )
                    ),
                    childItems = listOf(
                        unitOneGroupA,
                        unitTwoGroupA
                    ),
                    groupTitle = "Group_title_A",
                    groupSubTitle = "Group_subtitle_A",
                ),
                hasMultiDateEvent = false,
                showStartTime = false,
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "general_unit_2021-07-21",
            itemsCount = 1,
            isSingular = false,
            item = generalUnitItem.copy(key = "general_unit_2021-07-21"),
        ),
        ScheduleExpandableTableUiModel(
            id = "GRP B_2021-07-21",
            itemsCount = 1,
            isSingular = false,
            item = EventItem(
                key = "GRP B_2021-07-21",
                startDate = "2021-07-21",
                endDate = "2021-07-21",
                item = ParentScheduleUiModel(
                    id = "GRP B_2021-07-21",
                    position = "2021-07-21",
                    isDelayed = true,
                    isPrecededByCeremony = false,
                    isWithinGroup = true,
                    startDateItem = "2021-07-21",
                    startTimeItem = "10:00",
                    hideStartTime = true,
                    scheduleItemEntity = ScheduleMocks.groupB.copy(
                        uniqueId = "GRP B_2021-07-21",
                        isDelayed = true,
                        startDate = "2021-07-21",
                        units = listOf(
                            ScheduleMocks.unitGroupB,
                        ),
                    ),
                    childItems = listOf(
                        unitOneGroupB,
                    ),
                    groupTitle = "Group_title_B",
                    groupSubTitle = "",
                ),
                hasMultiDateEvent = true,
                showStartTime = true,
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "2021-07-21_footer",
            itemsCount = 1,
            isSingular = false,
            item = ScheduleFooterItem(
                key = "2021-07-21_footer",
                startDate = "2021-07-21",
                endDate = "2021-07-21",
            ),
        ),
    ),
)

/**
 * Unit for the judo group. It has an empty position and start time, duration 0, and hides status
 * and venue. Its id is the unit code followed by "_JUD01_JU1_2025-07-28", which is the parent row
 * id.
 */
val judoUnit = ChildScheduleUiModel(
    id = "JUDW48KG--------------R64-002900--_JUD01_JU1_2025-07-28",
    position = "",
    isDelayed = false,
    isPrecededByCeremony = false,
    isWithinGroup = false,
    startDateItem = "2025-07-28",
    startTimeItem = "",
    hideStartTime = false,
    scheduleItemEntity = ScheduleMocks.judoUnit,
    resultsText = "",
    session = "Women -48 kg Elimination Round of 64",
    competitors = listOf(),
    showStatus = false,
    showVenue = false,
    showUnitCode = false,
    connector = false,
    showUtcTimezone = true,
    singular = true,
    startTimeType = "",
    medalType = Medal.UNDEFINED,
    duration = 0,
    headToHeadType = HeadToHeadType.ATHLETE,
    progress = "",
    status = EventStatus.SCHEDULED,
    venue = "Champ-de-Mars Arena Mat 1",
)

/**
 * Judo day fixture whose start date is empty. The header id shows it: "2025-07-28__header" has two
 * underscores because it is built as start + "_" + end + "_header" with an empty start. Compare
 * "2021-07-21_2021-07-21_header" in dayOneSchedule. Keep the empty startDate if this mock is meant
 * to cover rows with no start date.
 */
val judoDaySchedule = ExpandableTableScreenModel(
    items = listOf(
        ScheduleExpandableTableUiModel(
            id = "2025-07-28__header",
            itemsCount = 1,
            isSingular = false,
            item = ScheduleHeaderItem(
                key = "2025-07-28__header",
                startDate = "",
                endDate = "2025-07-28",
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "JUD01_JU1_2025-07-28",
            itemsCount = 1,
            isSingular = false,
            item = EventItem(
                key = "JUD01_JU1_2025-07-28",
                startDate = "",
                endDate = "2025-07-28",
                item = ParentScheduleUiModel(
                    id = "JUD01_JU1_2025-07-28",
                    position = "",
                    isDelayed = false,
                    isPrecededByCeremony = false,
                    isWithinGroup = false,
                    startDateItem = "2025-07-28",
                    startTimeItem = "",
                    hideStartTime = false,
                    scheduleItemEntity = ScheduleMocks.judoGroupWithUnits,
                    childItems = listOf(
                        judoUnit,
                    ),
                    groupTitle = "Judo",
                    groupSubTitle = "Champ-de-Mars Arena Mat 1",
                ),
                hasMultiDateEvent = true,
                showStartTime = true,
            ),
        ),
        ScheduleExpandableTableUiModel(
            id = "2025-07-28_footer",
            itemsCount = 1,
            isSingular = false,
            item = ScheduleFooterItem(
                key = "2025-07-28_footer",
                startDate = "",
                endDate = "2025-07-28",
            ),
        ),
    ),
)
