package com.priritra.olympics.components.presentation.viewmodels.dailyschedule

import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.schedules.ScheduleRepositoryBase
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleUiEntity
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnGroupExpansion
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.EventItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.MyScheduleTappedEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleFooterItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleHeaderItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleSessionItem
import com.priritra.olympics.components.presentation.uimodels.mappers.DailyScheduleMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers

/**
 * ScheduleBaseViewModel is an abstract class that serves as a base for all view models that handle the display and interaction
 * with schedule data. It provides common functionality for managing schedule data, such as live updates
 * and UI interactions.
 *
 * @property repository The repository to fetch and manage schedule data
 * @property liveThreshold The time threshold for considering an event as live
 * @property pollingTimes Configuration for polling intervals for different types of events
 * @property scheduleMapper Maps schedule entities to UI models
 * @property scheduleUpdate Utility class for updating schedule data
 *
 */
abstract class ScheduleBaseViewModel(
    open val repository: ScheduleRepositoryBase,
    private val liveThreshold: Long,
    val pollingTimes: PollingTimes,
    val scheduleMapper: DailyScheduleMapper = DailyScheduleMapper(),
    private val scheduleUpdate: ScheduleUpdater = ScheduleUpdater(repository),
) : BaseViewModel<DailyScheduleScreenUiModel>() {
    companion object {
        const val TAG = "ScheduleBaseViewModel"
        const val HEADER = "header"
        const val FOOTER = "footer"
    }

    /**
     * Called when a schedule interact event is triggered
     */
    var onInteraction: (DailyScheduleEvent) -> Unit = { }
    private var liveUpdateScope: CoroutineScope? = null
    var currentDay: String? = null
    private var liveUpdatesActive = false
    var items: List<ScheduleExpandableTableUiModel> = emptyList()
    /**
     * The state starts as loading until a subclass publishes data; uiState exposes this same flow
     * read-only.
     */
    val mutableUiState: MutableStateFlow<UiState<DailyScheduleScreenUiModel>> = MutableStateFlow(UiState.Loading())

    /**
     * Exposes UI state as a Flow for observers to react to changes
     */
    override fun getUiState(): Flow<UiState<DailyScheduleScreenUiModel>> = mutableUiState

    /**
     * Handles the refresh of the schedule data
     */
    abstract fun refreshSchedule()

    /**
     * Called when the user returns to the view that uses a schedule model
     */
    override fun onResume() {
        super.onResume()
        // Polling restarts on resume only if it was switched on. A paused screen keeps
        // liveUpdatesActive, so it resumes polling when it returns.
        if (liveUpdatesActive) {
            startLiveUpdates()
        }
    }

    /**
     * Starts live updates for past, today, and future events based on the polling times configuration.
     */
    private fun startLiveUpdates() {
        // This guard makes repeated starts, for example onResume after switchLiveUpdates(true), a
        // no-op, so pollers are never launched twice on one scope.
        if (liveUpdateScope != null) return

        CompositeLogger.debug(TAG, "startLiveUpdates")
        // Each enabled poller runs in this scope, so cancelling it in stopLiveUpdates ends them
        // all together. A polling time of 0 or less disables that poller.
        liveUpdateScope = CoroutineScope(Dispatchers.Main)
        if (pollingTimes.pastDays > 0) {
            liveUpdateScope?.let {
                scheduleUpdate.pollPast(it, pollingTimes.pastDays)
            }
        }
        if (pollingTimes.today > 0) {
            liveUpdateScope?.let {
                scheduleUpdate.pollToday(it, pollingTimes.today)
            }
        }
        if (pollingTimes.futureDays > 0) {
            liveUpdateScope?.let {
                scheduleUpdate.pollFuture(it, pollingTimes.futureDays)
            }
        }
    }

    /**
     * Called when user switches from schedule model
     */
    override fun onPause() {
        super.onPause()
        // Only the scope is cancelled here; liveUpdatesActive stays true so onResume can restart
        // polling.
        if (liveUpdatesActive) {
            stopLiveUpdates()
        }
    }

    /**
     * Stops all active live updates and cancels the coroutine scope
     */
    private fun stopLiveUpdates() {
        CompositeLogger.debug(TAG, "stopLiveUpdates")
        liveUpdateScope?.cancel()
        liveUpdateScope = null
    }

    /**
     * Converts a list of [ScheduleItem] to a list of [ScheduleExpandableTableUiModel]
     */
    fun List<ScheduleItem>.buildExpandableItems(expandedItems: List<String>): List<ScheduleExpandableTableUiModel> {
        return map { scheduleUiModel ->
            val isExpanded = expandedItems.any { scheduleUiModel.id.contains(it) }
            // Collapsed items get no children, so toGroupModels receives an empty list.
            val children = when {
                // Only an expanded EventItem whose model is a ParentScheduleUiModel gets here; any
                // other matching item makes this cast throw, and ids are matched by substring, so
                // one expanded id can expand several rows.
                isExpanded -> ((scheduleUiModel as EventItem).unitScheduleUiModel as ParentScheduleUiModel).children
                else -> emptyList()
            }
            val addPaddingBottom = scheduleUiModel is EventItem && scheduleUiModel.addPaddingBottom
            val hideDoublePaddingBottom = scheduleUiModel is EventItem && scheduleUiModel.hideDoublePaddingBottom

            // Every root item sits at indentation level 1.
            ScheduleExpandableTableUiModel(
                id = scheduleUiModel.id,
                level = 1,
                children = scheduleMapper.toGroupModels(children, addPaddingBottom, hideDoublePaddingBottom),
                isExpanded = isExpanded,
                scheduleInfo = scheduleUiModel,
            )
        }
    }

    /**
     * Finds the appropriate index to scroll to in the schedule list based on the provided day to scroll at
     */
    fun findScrollIndex(
        items: List<ScheduleItem>,
        dayToScrollAt: String,
    ): Int {
        val firstItem = items.firstOrNull()

        // Rule 1: If first item is today and day to scroll at is the same, scroll to the beginning
        if (with(DateUtils) { firstItem?.localDate.isToday() } && dayToScrollAt == firstItem?.localDate
        ) {
            return 0
        }

        val lastItem = items.lastOrNull()
        // Rule 2: If last item is before today and day to scroll at is the same, scroll to the end
        if (with(DateUtils) { lastItem?.localDate.isBeforeToday() } && dayToScrollAt == lastItem?.localDate
        ) {
            // On an empty list, lastItem is null and the date check is expected to fail. If it
            // passed, lastIndex would be -1.
            return items.lastIndex
        }

        // Rule 3: If any item is scroll flagged, and user is interacting with the same day, scroll to the first flagged item
        if (items.any { it.scrollFlag } && currentDay == dayToScrollAt) {
            // This is reached only when some item is flagged, so the index is never -1.
            return items.indexOfFirst { it.scrollFlag }
        }

        // Rule 4: If the day to scroll at is today, find current live event or latest card, scroll just above it
        if (with(DateUtils) { dayToScrollAt.isToday() }) {
            // Find first live event
            var index =
                items.indexOfFirst { item ->
                    item is EventItem &&
                        item.unitScheduleUiModel.isLive &&
                        with(DateUtils) { item.unitScheduleUiModel.time.isBeyondThreshold(liveThreshold) }
                }

            // Find first cancelled or upcoming event
            val firstCancelledIndex =
                items.indexOfFirst { item ->
                    item is EventItem &&
                        (item.unitScheduleUiModel.entity as? UnitScheduleItemEntity)?.isTmryOrCancelled == true &&
                        item.localDate == dayToScrollAt
                }

            // Find first event of selected day
            val firstOfDayIndex =
                items.indexOfFirst { item ->
                    item is EventItem &&
                        item.localDate == dayToScrollAt
                }

            // Find last event of selected day
            val lastOfDayIndex =
                items.indexOfLast { item ->
                    item is EventItem &&
                        item.localDate == dayToScrollAt
                }

            // With no live event past the threshold, fall back to the first cancelled or upcoming
            // event of the selected day.
            if (index == -1) {
                index = firstCancelledIndex
            }

            // When the chosen event is the first of its day, step back one row so the day header
            // above it stays visible; coerceAtLeast keeps index 0 from becoming -1.
            index =
                if (firstOfDayIndex == index) {
                    // If first of day is live today or cancelled, scroll above day header
                    // to show both
                    (index - 1).coerceAtLeast(0)
                } else if (index == -1) {
                    // If there are no live/cancelled and not first/last, scroll to latest card
                    (lastOfDayIndex + 2)
                        .coerceAtMost(items.lastIndex)
                } else {
                    index
                }
            return index
        }

        // Rule 5: Find the header of the day to scroll at
        var index =
            items.indexOfFirst { item ->
                item is ScheduleHeaderItem && item.localDate == dayToScrollAt
            }

        // Rule 6: If no header exists, find first event with an item before that day
        if (index == -1) {
            // This is the first item of any type dated before the selected day, not necessarily an
            // event.
            index =
                items.indexOfFirst { item ->
                    with(DateUtils) { item.localDate.isBefore(dayToScrollAt) }
                }
        }

        // Rule 7: If no item is before the day, scroll to the last header after that day, or to the top
        if (index == -1) {
            // This is the last header dated after the selected day, or 0 if there is none. An
            // empty list also ends here with 0.
            index =
                items.indexOfLast {
                    val headerItem = it as? ScheduleHeaderItem
                    val headerDate = headerItem?.localDate
                    headerDate?.let { date -> with(DateUtils) { date.isAfter(dayToScrollAt) } } == true
                }.takeIf { it != -1 }
                    ?: 0
        }

        return index
    }

    /**
     * Toggles the expanded/collapsed state of a schedule item
     */
    fun toggleScheduleItem(
        scheduleItem: String,
        isExpanded: Boolean,
    ) {
        repository.selectScheduleItem(scheduleItem)
        // Drops the last 11 characters of the item id before reporting the group expansion; ids
        // shorter than that become empty. The flag is negated, so it reports the state after the
        // toggle.
        onInteraction(ClickOnGroupExpansion(scheduleItem.dropLast(11), !isExpanded))
    }

    /**
     * Logs the UI state of the schedule for debugging purposes
     */
    fun logScheduleEntity(entity: ScheduleUiEntity) {
        with(entity) {
            CompositeLogger.debug(
                TAG,
                "Schedule UI Entity" +
                    "\nisLoading: $isLoading" +
                    "\nscheduleItems: ${scheduleItems.size}" +
                    "\ndayToScrollAt: $dayToScrollAt" +
                    "\nexpandedItems: $expandedItems" +
                    "\ncalendarDays: $calendarDays" +
                    "\nisShowResultsActive: $isShowResultsActive" +
                    "\nappliedFiltersNumber: ${filterApplied}" +
                    "\nexception: $exception" +
                    "\nisNocEditorialVisible: ${isNocEditorialVisible}" +
                    "\ndisclaimers: $disclaimers",
            )
        }
    }

    /**
     * Emits a my schedule tap event for the given entity
     */
    fun emitEntityUpdate(entity: UnitScheduleItemEntity) {
        onInteraction(MyScheduleTappedEvent(entity))
    }

    /**
     * Replaces the handler for schedule interact events
     */
    fun setOnInteractionListener(onInteraction: (DailyScheduleEvent) -> Unit) {
        this.onInteraction = onInteraction
    }

    /**
     * Toggles live updates on or off
     */
    fun switchLiveUpdates(isLiveUpdatesActive: Boolean) {
        CompositeLogger.debug(TAG, "switchLiveUpdates: $isLiveUpdatesActive")
        // The flag is stored before start or stop so that later onPause and onResume calls follow
        // the latest choice.
        this.liveUpdatesActive = isLiveUpdatesActive

        if (isLiveUpdatesActive) {
            startLiveUpdates()
        } else {
            stopLiveUpdates()
        }
    }

    /**
     * Flattens nested schedule groups into a flat list of schedule items
     */
    fun Map<String, List<ScheduleSessionItem>>.flattenScheduleGroups(): List<ScheduleItem> {
        val resultSchedule = mutableListOf<ScheduleItem>()
        for (group in this) {
            // groupBy keeps the first-seen order of dates, so the output follows the group's
            // original order rather than a sorted one.
            val sessionsForDay = group.value.groupBy { it.date }
            for (day in sessionsForDay) {
                day.value.onEachIndexed { index, scheduleCard ->
                    if (index == 0) {
                        resultSchedule.add(
                            ScheduleHeaderItem(
                                id = "${group.key}_${day.key}_$HEADER",
                                localDate = day.key,
                                olympicDay = group.key,
                            ),
                        )
                    }

                    resultSchedule.add(
                        EventItem(
                            id = scheduleCard.id,
                            localDate = day.key,
                            olympicDay = group.key,
                            unitScheduleUiModel = scheduleCard,
                            addPaddingBottom = day.value.lastOrNull() == scheduleCard,
                            hideDoublePaddingBottom = group.value.lastOrNull() == scheduleCard,
                        ),
                    )
                }
            }

            // Each group ends with one footer dated by its last session, or with an empty date if
            // the group has no sessions.
            resultSchedule.add(
                ScheduleFooterItem(
                    id = "${group.key}_$FOOTER",
                    localDate = group.value.lastOrNull()?.date ?: "",
                    olympicDay = group.key,
                    addPaddingBottom = this.entries.lastOrNull()?.key != group.key,
                ),
            )
        }
        return resultSchedule
    }
}
