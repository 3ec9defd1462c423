/*
 * Builds the schedule tab of an event details page as one list: a calendar header, an optional ad
 * slot, a sport filter and the event's live streams for one date range, optionally narrowed to one
 * sport. itemsFlow rebuilds the list whenever the loaded event details, the sports list, the
 * chosen sport, the date range or the ad anchors change. refreshData loads sports first and calls
 * the base class refresh only when that succeeds. Date and sport actions recompute
 * selectedSportIds before pushing a new range, report an analytics filter event and reset the
 * sport to ALL_SPORTS. Dialog requests go out through uiEvents, and getCellDataForRange counts
 * streams per cell for the calendar picker.
 */
package org.belratro.app.events.details.schedule

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsAction
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.events.EventDetails
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.events.EventDetailsDefaults
import org.belratro.app.events.details.BaseScheduleDetailsPageViewModel
import org.belratro.app.events.details.schedule.list.ScheduleItem
import org.belratro.app.events.details.schedule.list.ScheduleItem.ScheduleAdItem
import org.belratro.app.events.details.schedule.list.ScheduleItem.ScheduleCalendarItem
import org.belratro.app.events.details.schedule.list.ScheduleItem.ScheduleEmptyItem
import org.belratro.app.events.details.schedule.list.ScheduleItem.ScheduleLiveStreamItem
import org.belratro.app.events.details.schedule.list.ScheduleItem.ScheduleSportFilterItem
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.components.calendar.CalendarRanges
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.newCalendar
import org.belratro.app.utilities.extensions.setToStartOfDay
import org.belratro.app.utilities.extensions.startOfMonth
import org.belratro.app.utilities.helpers.createEventFlow
import java.util.Calendar

class ScheduleDetailsScheduleViewModel(
    private val getSports: SportsUseCase,
    private val getEventDetailsSchedule: GetEventDetailsScreenData,
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager
) : BaseScheduleDetailsPageViewModel<EventDetails>() {

    /**
     * One-off requests to the screen, emitted through uiEventsChannel and read from uiEvents.
     */
    sealed class UiEvent {
        data class OpenSportsSelector(val sports: List<Sport>, val selectedSportId: String) : UiEvent()
        data class OpenCalendar(val selectedTimestamp: Long, val yearRangePast: Int, val yearRangeFuture: Int) : UiEvent()
        object ShowError : UiEvent()
    }

    /**
     * Stays empty until refreshData gets sports, and while it is empty itemsFlow yields an empty
     * list.
     */
    private val sportsFlow = MutableStateFlow<List<Sport>>(listOf())

    // Ids of the known sports that have live streams in the selected date range
    private var selectedSportIds: List<String> = listOf()
    /**
     * "ALL_SPORTS" is the no-filter value, and every date change resets to it.
     */
    private val selectedSportId = MutableStateFlow("ALL_SPORTS")
    private val uiEventsChannel = createEventFlow<UiEvent>()
    val uiEvents: Flow<UiEvent> = uiEventsChannel

    /**
     * Ad views keyed by screen id are handed to adManager in loadAds, and an entry for
     * screenIds[0] adds an ad item to the list.
     */
    private val anchorsFlow = MutableStateFlow<Map<String, View>>(emptyMap())

    /**
     * Starts as the whole current day, taken from getDateRange.
     */
    private val dateRangeFlow = MutableStateFlow(
        getDateRange(System.currentTimeMillis())
    )

    /**
     * selectedSportIds is a plain field, not a flow, so changing it alone does not rerun this
     * block; callers set it before they change a flow.
     */
    val itemsFlow: Flow<List<ScheduleItem>> = combine(resultFlow, sportsFlow, selectedSportId, dateRangeFlow, anchorsFlow) { eventDetails, sports, selectedId, range, anchors ->
        val result = mutableListOf<ScheduleItem>()
        if (eventDetails == null || eventDetails.liveStreams.isEmpty() || sports.isEmpty()) {
            return@combine result
        }

        val filteredLiveStreams = eventDetails.liveStreams
            .filterNot {
                // A stream stays when no sport is chosen or when its sportIds contain the chosen
                // id.
                selectedId != "ALL_SPORTS" && selectedId !in it.sportIds
            }
            .filter {
                // Overlap test with inclusive ends, so a stream that starts before the range and
                // ends inside it, or spans it, is kept.
                it.schedule.start <= range.second
                        && it.schedule.end >= range.first
            }
            .sortedWith(ScheduleStartTimeComparator())

        val currentEnd = CalendarRanges.rangeFor(false, CalendarUnit.MONTH, 10, 10).second
        // Going back is offered only when the range starts after now. Today's range starts before
        // now, so it gives false, while tomorrow's range allows going back.
        result += ScheduleCalendarItem(
            startDate = range.first,
            canGoPrevious = range.first > System.currentTimeMillis(),
            canGoNext = range.second < currentEnd
        )

        val anchor = findSportAnchor(screenIds[0], anchors)
        if (anchor != null) {
            result += anchor
        }

        // selectedSport is null when no known sport has the selected id, as with ALL_SPORTS, and
        // selected is true when any known sport has streams in the range.
        result += ScheduleSportFilterItem(
            selectedSport = sports.firstOrNull { it.id == selectedId }?.name,
            selected = selectedSportIds.isNotEmpty()
        )
        if (filteredLiveStreams.isEmpty()) {
            result += ScheduleEmptyItem()
        } else {
            result += filteredLiveStreams.map { ScheduleLiveStreamItem(it) }
        }

        result
    }

    override fun onDataLoaded(data: EventDetails) {
        // Recomputes which sports appear in the current range from the newly loaded streams.
        filterSportsForRange(data.liveStreams, dateRangeFlow.value)
    }

    private fun findSportAnchor(screenId: String, anchors: Map<String, View>): ScheduleAdItem? {
        val view = anchors[screenId] ?: return null
        return ScheduleAdItem(screenId, view)
    }

    /**
     * Start is the timestamp after setToStartOfDay, and end is one calendar day later minus one
     * millisecond, so the end is inclusive and consecutive days never share a millisecond. For
     * example, start S gives end S + 86,399,999 on a 24-hour day. DAY_OF_YEAR follows the
     * calendar, so on a clock-change day the span is not 24 hours.
     */
    private fun getDateRange(timestamp: Long): Pair<Long, Long> {
        val calendar = newCalendar()
        calendar.timeInMillis = timestamp
        calendar.setToStartOfDay()
        val start = calendar.timeInMillis

        val endCalendar = newCalendar()
        endCalendar.timeInMillis = start
        endCalendar.add(Calendar.DAY_OF_YEAR, 1)
        endCalendar.add(Calendar.MILLISECOND, -1)
        val end = endCalendar.timeInMillis

        return Pair(start, end)
    }

    private fun filterSportsForRange(
        liveStreams: List<LiveStream>,
        range: Pair<Long, Long>
    ) {
        val start = range.first
        val end = range.second

        // Keeps each stream that overlaps the range, using the same inclusive test as itemsFlow,
        // then collects its sport ids once each in order of first appearance.
        val relevantSportIds = liveStreams
            .filterNot {
                it.schedule.start > end ||
                        it.schedule.end < start
            }
            .flatMap { it.sportIds }
            .distinct()

        // Ids not found in sportsFlow are dropped, so before sports load the result is empty.
        selectedSportIds = relevantSportIds.filter { id ->
            sportsFlow.value.any { it.id == id }
        }
    }

    override suspend fun loadResult(eventId: String): Result<EventDetails> {
        return getEventDetailsSchedule(eventId)
    }

    override fun loadAds(fragment: Fragment) {
        adManager.loadAds(fragment, screenIds, anchorsFlow, TrackAdLoadedFunction(this)::invoke, TrackAdClickedFunction(this)::invoke)
    }

    override fun refreshData() {
        // Only one refresh runs at a time, and a call made while loading is ignored.
        if (loadingState.value) {
            return
        }

        viewModelScope.launch {
            loadingState.value = true

            when (val result = getSports(refresh = false)) {
                is Result.Success -> {
                    // Sports are stored before super.refreshData() because filterSportsForRange
                    // matches stream sport ids against sportsFlow.value.
                    sportsFlow.value = result.data
                    loadingState.value = false
                    super.refreshData()
                }
                is Result.Failure -> {
                    // If no sports were ever loaded, the empty state is shown; if an earlier list
                    // is kept, the list stays and only an error event is emitted.
                    if (sportsFlow.value.isEmpty()) {
                        emptyState.value = true
                    } else {
                        showError()
                    }
                }
            }

            // Also clears the flag on the failure path.
            loadingState.value = false
        }
    }

    override val analyticsTracker: AnalyticsManager? get() = analyticsManager

    /**
     * Built on first read, so eventId must already be set, and later changes to eventId are not
     * reflected.
     */
    private val eventNameLazy by lazy {
        "Event_${eventId}_DetailsPage_Schedule"
    }

    override val screenName: String? get() = eventNameLazy

    private val screenNameLazy by lazy {
        eventId
    }

    override val sectionName: String?
        get() = screenNameLazy

    private var tabNameValue = AnalyticsScreen.SCHEDULE.screenName

    /**
     * Always reports the schedule tab name, and assignments are ignored.
     */
    override var referrer: String? get() = tabNameValue
        set(_) {}

    fun selectSport(id: String) {
        // The previous id goes out as linkTag, so the event records the change from one sport to
        // another.
        val previousSportId = selectedSportId.value
        selectedSportId.value = id
        trackFilter(
            filterType = AnalyticsEvent.SPORT,
            filterValue = selectedSportId.value,
            linkTag = previousSportId
        )
    }

    fun openSportsSelector() {
        // Offers only sports with streams in the current range, in sportsFlow order.
        val selectedSports = sportsFlow.value.filter { it.id in selectedSportIds }

        uiEventsChannel.emitEvent(
            UiEvent.OpenSportsSelector(
                sports = selectedSports,
                selectedSportId = selectedSportId.value
            )
        )
    }

    fun selectDateRange(
        start: Long,
        end: Long
    ) {
        val oldDateRange = dateRangeFlow.value
        val range = Pair(start, end)
        // Runs before dateRangeFlow changes so that the itemsFlow run triggered by the new range
        // reads matching selectedSportIds; with no event loaded the ids become empty.
        filterSportsForRange(
            liveStreams = resultFlow.value?.liveStreams ?: emptyList(),
            range = range
        )

        trackFilter(
            filterType = AnalyticsEvent.DATE,
            filterValue = start.toString(),
            linkTag = oldDateRange.first.toString()
        )

        // Setting two flows can produce an intermediate list with the new range and the old sport
        // filter before the reset lands.
        dateRangeFlow.value = range
        selectedSportId.value = "ALL_SPORTS"
    }

    /**
     * The new range is always one full day from the shifted start, so a multi-day range chosen in
     * the calendar collapses: a range from day D to D+3 shifted by 1 becomes day D+1 alone.
     */
    fun shiftDate(direction: Int) {
        val calendar = newCalendar()
        calendar.timeInMillis = dateRangeFlow.value.first
        calendar.add(Calendar.DAY_OF_YEAR, direction)

        val range = getDateRange(calendar.timeInMillis)
        filterSportsForRange(
            liveStreams = resultFlow.value?.liveStreams ?: emptyList(),
            range = range
        )

        // Only 1 and -1 get an action tag, and other directions are tracked with an empty one.
        val action = when (direction) {
            1 -> AnalyticsAction.NEXT.value
            -1 -> AnalyticsAction.PREVIOUS.value
            else -> ""
        }

        trackFilter(
            filterType = AnalyticsEvent.DATE,
            filterValue = range.first.toString(),
            linkTag = action
        )

        dateRangeFlow.value = range
        selectedSportId.value = "ALL_SPORTS"
    }

    fun showNextRange() {
        shiftDate(1)
    }

    fun showPreviousRange() {
        shiftDate(-1)
    }

    fun openCalendar() {
        uiEventsChannel.emitEvent(
            UiEvent.OpenCalendar(
                selectedTimestamp = dateRangeFlow.value.first,
                yearRangePast = 10,
                yearRangeFuture = 10
            )
        )
    }

    fun showError() {
        uiEventsChannel.emitEvent(UiEvent.ShowError)
    }

    /**
     * Always returns Result.Success, and with no event loaded every cell has a count of zero.
     */
    suspend fun getCellDataForRange(
        oldestEpochMillis: Long,
        newestEpochMillis: Long,
        unit: CalendarUnit
    ): Result<List<CalendarCell>> {
        // Runs on the ViewModel's context so that resultFlow is read on the same dispatcher
        // that writes it.
        return withContext(viewModelScope.coroutineContext) {
            Result.Success(
                buildCalendarCellsFor(
                    eventDates = resultFlow.value?.liveStreams?.map {
                        Pair(it.schedule.start, it.schedule.end)
                    } ?: emptyList(),
                    min = oldestEpochMillis,
                    max = newestEpochMillis,
                    unit = unit
                )
            )
        }
    }

    private fun buildCalendarCellsFor(
        eventDates: List<Pair<Long, Long>>,
        min: Long,
        max: Long,
        unit: CalendarUnit
    ): List<CalendarCell> {
        val result = mutableListOf<CalendarCell>()
        val calendar = newCalendar().apply { timeInMillis = min }

        // MONTH aligns the first cell with setToStartOfDay and YEAR with startOfMonth, while other
        // units start at min unchanged.
        when (unit) {
            CalendarUnit.MONTH -> calendar.setToStartOfDay()
            CalendarUnit.YEAR -> calendar.startOfMonth()
            else -> {}
        }

        // Runs while a cell start is at or before max, so the last cell may end after max; a min
        // greater than max gives an empty list.
        while (calendar.timeInMillis <= max) {
            val cellStart = calendar.timeInMillis
            calendar.add(unit.calendarField, 1)
            val cellEnd = calendar.timeInMillis

            // Both ends are inclusive and a cell's end equals the next cell's start, so a stream
            // ending exactly on a boundary counts in both cells.
            val eventCount = eventDates.count { (eventStart, eventEnd) ->
                cellStart <= eventEnd && cellEnd >= eventStart
            }

            result.add(
                CalendarCell(
                    timestamp = cellStart,
                    count = eventCount,
                    identifier = if (eventCount == 1) {
                        EventDetailsDefaults.singleEntryCell
                    } else {
                        EventDetailsDefaults.multipleEntriesCell
                    }
                )
            )
        }

        return result
    }

    companion object {
        /**
         * itemsFlow reads only the first id to find the ad anchor, while loadAds passes the whole
         * list.
         */
        private val screenIds = listOf("appEventsDetailsScheduleScreen1")
    }
}
