/*
 * Collects UiLabelKey constants used for accessibility, filter-panel and schedule-legend text into
 * one object under camelCase property names. Each property is a direct alias of the constant with
 * the matching upper-case name. Callers read these properties instead of the keys, and the object
 * holds no other state or logic.
 */
package com.priritra.olympics.components.vocabulary.accessibility

import com.priritra.olympics.components.vocabulary.UiLabelKey.*

object AccessibilityVocabulary {
    val filtersPanelClearFilterLabel = FILTERS_PANEL_CLEAR_FILTER_LABEL
    val dailyScheduleShowResultsSwitcher = DAILY_SCHEDULE_SHOW_RESULTS_SWITCHER
    val commonScreenReaderOpenContextualMenu = COMMON_SCREEN_READER_OPEN_CONTEXTUAL_MENU
    // Long constant names are wrapped onto a second line, and the value is still that single
    // constant.
    val dailyScheduleScreenReaderFilterByMyScheduleLabel =
        DAILY_SCHEDULE_SCREEN_READER_FILTER_BY_MY_SCHEDULE_LABEL
    val dailyScheduleScreenReaderFilterByMedalRemoveLabel =
        DAILY_SCHEDULE_SCREEN_READER_FILTER_BY_MEDAL_REMOVE_LABEL
    val commonScreenReaderClusterItemCountLabel = COMMON_SCREEN_READER_CLUSTER_ITEM_COUNT_LABEL
    val commonScreenReaderExpand = COMMON_SCREEN_READER_EXPAND
    val commonScreenReaderCollapse = COMMON_SCREEN_READER_COLLAPSE
    val filtersPanelScreenReaderSelected = FILTERS_PANEL_SCREEN_READER_SELECTED
    val filtersPanelScreenReaderUnselected = FILTERS_PANEL_SCREEN_READER_UNSELECTED
    val medalComponentsScreenReaderGuides = MEDAL_COMPONENTS_SCREEN_READER_GUIDES
    val filtersPanelCloseLabel = FILTERS_PANEL_CLOSE_LABEL
    val dailyScheduleFiltersPanelShowbySectionTitle =
        DAILY_SCHEDULE_FILTERS_PANEL_SHOWBY_SECTION_TITLE
    val commonScreenReaderUnofficialLabel = COMMON_SCREEN_READER_UNOFFICIAL_LABEL
    val scheduleGridScreenReaderNoEvents = SCHEDULE_GRID_SCREEN_READER_NO_EVENTS
    val scheduleGridScreenReaderGoToSchedule = SCHEDULE_GRID_SCREEN_READER_GO_TO_SCHEDULE
    val screenReaderButtonDisabled = SCREEN_READER_BUTTON_DISABLED
    val medalComponentsScreenReaderRank = MEDAL_COMPONENTS_SCREEN_READER_RANK
    val screenReaderCalendar = SCREEN_READER_CALENDAR
    val dailyScheduleLegendMedalEvent = DAILY_SCHEDULE_LEGEND_MEDAL_EVENT
    val screenReaderCommonFavourite = SCREEN_READER_COMMON_FAVOURITE
    // The three yellow keys are separate numbered properties, while the red key has no number.
    val screenReaderYellowOne = SCREEN_READER_YELLOW_ONE
    val screenReaderYellowTwo = SCREEN_READER_YELLOW_TWO
    val screenReaderYellowThree = SCREEN_READER_YELLOW_THREE
    val screenReaderRed = SCREEN_READER_RED
    val screenReaderSelectableButton = SCREEN_READER_SELECTABLE_BUTTON
    // Gold, silver and bronze legend keys share the DAILY_SCHEDULE_LEGEND prefix with
    // dailyScheduleLegendMedalEvent, though they are declared apart from it.
    val dailyScheduleLegendGoldMedal = DAILY_SCHEDULE_LEGEND_GOLD_MEDAL
    val dailyScheduleLegendSilverMedal = DAILY_SCHEDULE_LEGEND_SILVER_MEDAL
    val dailyScheduleLegendBronzeMedal = DAILY_SCHEDULE_LEGEND_BRONZE_MEDAL
    val screenReaderTotalMedals = SCREEN_READER_TOTAL_MEDALS
}
