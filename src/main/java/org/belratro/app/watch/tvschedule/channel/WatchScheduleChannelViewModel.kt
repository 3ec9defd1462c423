package org.belratro.app.watch.tvschedule.channel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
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
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video
import org.belratro.app.domain.event.LiveStreamCalendarSource
import org.belratro.app.domain.watch.WatchScheduleChannelDataUseCase
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.components.calendar.CalendarRanges
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.newCalendar
import org.belratro.app.utilities.extensions.normalize
import org.belratro.app.utilities.extensions.setToStartOfDay
import org.belratro.app.utilities.extensions.startOfMonth
import org.belratro.app.utilities.extensions.startOfYear
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.tvschedule.channel.list.ChannelListItem

class WatchScheduleChannelViewModel @AssistedInject constructor(
    private val getWatchScheduleChannelDataUseCase: WatchScheduleChannelDataUseCase,
    private val getLiveStreamTimestampsForCalendarUseCase: LiveStreamCalendarSource,
    private val adManager: AdManager,
    analyticsManager: AnalyticsManager,
    @Assisted private val channelTitle: String,
    @Assisted private val channelId: String,
) : BaseViewModel() {

    /**
     * Lets the channel title and id be supplied at runtime while the other dependencies are
     * injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(channelTitle: String, channelId: String): WatchScheduleChannelViewModel
    }

    /**
     * This is lazy because it depends on the assisted channelTitle.
     */
    override val screenName by lazy { "Watch_${channelTitle.normalize()}_Schedule" }


    /**
     * Maps an ad screen name to its loaded ad view. AdManager fills this flow in loadAds.
     */
    private val channelViews = MutableStateFlow<Map<String, View>>(emptyMap())


    private val scheduleFlow = MutableStateFlow<List<Video>?>(null)

    /**
     * Both ranges are computed from the time the view model is created.
     */
    private val selectedRange = MutableStateFlow(calculateDateRange(System.currentTimeMillis(), false))
    private val visibleRange = MutableStateFlow(calculateDateRange(System.currentTimeMillis(), true))

    private val errorFlow = MutableStateFlow(false)
    val isError = errorFlow.asLiveData()

    private val loadingFlow = MutableStateFlow(false)
    val isLoading = loadingFlow.asLiveData()

    /**
     * This single event flow carries both calendar-open requests and transient error notices.
     */
    private val cellClickChannel = createEventFlow<CalendarEvent>()
    val events: Flow<CalendarEvent> = cellClickChannel

    /**
     * Creates an AdItem using the ad's origin screen name combined with the ad view.
     */
    private fun createAdItem(screenName: String, views: Map<String, View>): ChannelListItem.AdItem? {
        val view =  views[screenName]
        view ?: return null
        return ChannelListItem.AdItem(
            screenName,
            view
        )
    }

    /**
     * Builds the data to be used in the upper calendar cells. Basically matches the data to the right date range
     * and gives us a count of how many things exist in that range. The cell identifier depends on whether exactly
     * one thing exists in that range.
     */
    private fun buildCells(timestamps: List<Pair<Long, Long>>, start: Long, end: Long, calendarUnit: CalendarUnit): List<CalendarCell> {
        val cells = mutableListOf<CalendarCell>()
        val calendar = newCalendar()

        calendar.timeInMillis = start
        // Only MONTH and YEAR are snapped to the start of their unit so that cells line up with
        // calendar boundaries. Any other unit steps from start exactly as given.
        if (calendarUnit == CalendarUnit.MONTH) calendar.startOfMonth() else if (calendarUnit == CalendarUnit.YEAR) calendar.startOfYear()
        // The test is inclusive, so a cell that starts exactly at end is still built. When end is
        // the last millisecond of a month, the last cell covers the end of that month.
        while (calendar.timeInMillis <= end) {
            val startTime = calendar.timeInMillis
            calendar.add(calendarUnit.calendarField, 1)
            val endTime = calendar.timeInMillis

            // A stream counts in every cell it overlaps, with both ends inclusive. endTime is the
            // start of the next cell, so a stream starting exactly on that boundary counts in both
            // cells.
            val count = timestamps.filter { it.first <= endTime && it.second >= startTime }.size


            val currentCell = CalendarCell(
                timestamp = startTime,
                count = count,
                identifier =
                    if (count == 1)
                        HistoryNavigationIds.SELECTED
                    else HistoryNavigationIds.UNSELECTED
            )

            cells.add(currentCell)
        }

        return cells
    }

    private class StartTimeComparator: Comparator<Video> {
        override fun compare(first: Video, second: Video): Int
                = compareValues(first.timeRange.start, second.timeRange.start)
    }

    /**
     * Populate the items used in the recycler view. The first item is always the calendar, followed by an optional
     * ad. Each item after that is an individual event.
     */
    val items: LiveData<List<ChannelListItem>> =
        combine(channelViews, scheduleFlow, visibleRange) { views, schedule, range ->
            val start = range.first
            val end = range.second
            return@combine mutableListOf<ChannelListItem>().apply {
                add(
                    ChannelListItem.CalendarItem(
                        timestamp = start,
                        enablePrev = start > System.currentTimeMillis(),
                        enableNext = end < CalendarRanges.rangeFor(false,  CalendarUnit.MONTH, 10, 10).second
                    )
                )

                // The ad row appears only after AdManager has put a view for this screen name into
                // channelViews. Until then it is left out.
                createAdItem(screenNames[0], views)
                    ?.let {
                        add(it)
                    }

                // If we have data, filter to the range
                schedule?.let { nonNullData ->
                    val currentTime = System.currentTimeMillis()
                    // The list keeps streams that overlap the visible range (inclusive) and have
                    // not yet ended. They are ordered by start time.
                    val liveStreams =
                        nonNullData.asSequence()
                            .filter { it.timeRange.start <= end && it.timeRange.end >= start }
                            .filter { it.timeRange.end > currentTime }
                            .toList()
                            .sortedWith(StartTimeComparator())

                    // If we have events in the filtered range, map them to items
                    if (liveStreams.isNotEmpty()) {
                        liveStreams.mapIndexed { index, stream -> ChannelListItem.LiveItem(stream, index == nonNullData.lastIndex) }
                            .also {
                                addAll(it)
                            }
                    } else {
                        // EmptyItem is shown only when the loaded data has nothing left for this
                        // range after filtering.
                        add(ChannelListItem.EmptyItem())
                    }
                }
            }.toList()
        }
        .asLiveData()

    /**
     * Gets the cell information for a specific range in a request independent spot. It is fetched through the
     * use case and built into cells that can be used for the calendar to display selected items.
     */
    suspend fun getCellDataForRange(
        start: Long,
        end: Long,
        calendarRange: CalendarUnit
    ): Result<List<CalendarCell>> {
        // This runs in viewModelScope's context, so the lookup is cancelled when the view model is
        // cleared.
        return withContext(viewModelScope.coroutineContext) {

            when (val result = getLiveStreamTimestampsForCalendarUseCase.load(
                start,
                end,
                Video.Filter.Channel(channelId)
            )) {
                is Result.Success -> Result.Success(
                    buildCells(
                        result.data,
                        start,
                        end,
                        calendarRange
                    )
                )
                is Result.Failure -> Result.Failure(result.exception)
            }
        }
    }

    /**
     * Calculates the date range for the calendar to display based on the timestamp provided. The range spans
     * one day when [dayBased] is set, otherwise one month.
     */
    private fun calculateDateRange(timestamp: Long, dayBased: Boolean): Pair<Long, Long> {
        val calendar = newCalendar()

        calendar.timeInMillis = timestamp

        // The start is snapped to the start of the day for day ranges, and to the first of the month for month ranges.
        if (dayBased) calendar.setToStartOfDay() else calendar.startOfMonth()

        val start = calendar.timeInMillis

        val endCalendar = newCalendar()
        endCalendar.timeInMillis = start

        if (dayBased) endCalendar.add(Calendar.DAY_OF_YEAR, 1) else endCalendar.add(Calendar.MONTH, 1)
        // Taking off one millisecond makes end the last instant inside the range. For example, a
        // month starting at 0 ms ends at the next month's start minus 1, so consecutive ranges
        // never share an instant.
        endCalendar.add(Calendar.MILLISECOND, -1)

        val end = endCalendar.timeInMillis

        return Pair(start, end)
    }

    /**
     * Shift the visible range by the specified number of days.
     */
    private fun shiftVisibleRange(offset: Int) {
        // Move the start of the current visible range by the offset in days
        val calendar = newCalendar()
        calendar.timeInMillis = visibleRange.value.first
        calendar.add(Calendar.DAY_OF_YEAR, offset)

        val newRange = calculateDateRange(calendar.timeInMillis, true)
        val from = newRange.first.toString()
        // Only a step of exactly one forward or back maps to an analytics action. Any other offset
        // sends an empty string.
        val action = when(offset) {
            1 -> AnalyticsAction.NEXT.value
            -1 -> AnalyticsAction.PREVIOUS.value
            else -> ""
        }
        trackFilter(AnalyticsEvent.DATE, from, action)

        // The range is updated before refreshData so that the request fetches the new range.
        visibleRange.value = newRange

        refreshData()
    }

    /**
     * Explicitly move the visible range to the previous range.
     */
    fun moveToPreviousRange() {
        shiftVisibleRange(-1)
    }

    /**
     * Explicitly move the visible range to the next range.
     */
    fun moveToNextRange() {
        shiftVisibleRange(1)
    }

    /**
     * Select an explicit date range. This also adjusts the visible range.
     * Data will also be refreshed in this case.
     */
    fun selectDateRange(newStart: Long, newEnd: Long) {
        val newRange = Pair(newStart, newEnd)
        trackFilter(AnalyticsEvent.DATE, newStart.toString(), newRange.first.toString())
        selectedRange.value = newRange
        // The visible range is rebuilt from newStart, while the selected range keeps the exact
        // bounds passed in.
        visibleRange.value = calculateDateRange(newStart, true)

        refreshData()
    }

    /**
     * Begin a request to refresh the data. During the request and once it completes, loading status is updated accordingly.
     */
    private fun refreshData() {
        // The error flag is cleared before each request so that a retry hides a previous error
        // state.
        errorFlow.value = false
        loadingFlow.value = true
        viewModelScope.launch {
            // The range is read when the coroutine runs, not when refreshData is called.
            val (start, end) = visibleRange.value
            when (val result = getWatchScheduleChannelDataUseCase(
                start,
                end,
                Video.Filter.Channel(channelId)
            )) {
                is Result.Success -> {
                    // On success the schedule is replaced wholesale, and items recombines with the
                    // current visibleRange.
                    scheduleFlow.value = result.data
                    loadingFlow.value = false
                }
                is Result.Failure -> {
                    // If our data was already loaded, just output an error instead of changing to an error state
                    if (scheduleFlow.value == null) {
                        errorFlow.value = true
                    } else {
                        cellClickChannel.emitEvent(CalendarEvent.ShowError)
                    }
                    loadingFlow.value = false
                }
            }
        }
    }

    fun loadAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            screenNames,
            channelViews,
            TrackAdLoadedReference(this),
            TrackAdClickedReference(this)
        )
    }

    override var referrer: String? = AnalyticsScreen.WATCH.screenName
    override val analyticsTracker: AnalyticsManager = analyticsManager

    sealed class CalendarEvent {
        data class OpenCalendar(
            val selectedTimestamp: Long,
            val yearRangePast: Int,
            val yearRangeFuture: Int
        ) : CalendarEvent()
        object ShowError : CalendarEvent()
    }

    fun openCalendar() {
        cellClickChannel.emitEvent(CalendarEvent.OpenCalendar(
                visibleRange.value.first,
                10,
                10
            )
        )
    }

    init {
        // The first load starts as soon as the view model is created, using the initial visible
        // range.
        refreshData()
    }

    companion object {
        /**
         * The order matters here because the first entry is the ad slot placed under the calendar.
         */
        val screenNames = listOf("appWatchScheduleScreen1")

        fun createFactory(
            assistedFactory: AssistedFactory,
            channelTitle: String,
            channelId: String
        ): ViewModelProvider.Factory {
            return AssistedViewModelFactory(assistedFactory, channelTitle, channelId)
        }

        private class AssistedViewModelFactory(
            private val assistedFactory: AssistedFactory,
            private val channelTitle: String,
            private val channelId: String
        ): ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked: this factory always builds this view model, whatever
                // modelClass asks for.
                return assistedFactory.create(channelTitle, channelId) as T
            }
        }
    }
}
