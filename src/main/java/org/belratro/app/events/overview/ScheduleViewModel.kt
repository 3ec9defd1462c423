/*
 * Drives a schedule screen with two tabs, live streams and events, and each tab keeps its own date
 * range. A range moves by whole days or months, or is set from a calendar. Changing the tab or its
 * range makes the combined timestamp flow emit, and the init collector then stores that range,
 * resets the sport filter and restarts the load job. itemsFlow merges loaded content, range,
 * loading flag, sports, selected sport, calendar flag and ad views into a flat list of
 * ScheduleItem rows. Methods that read currentSelectionTimestampRangeValue need that collector to
 * have run once, because the field is lateinit.
 */
package org.belratro.app.events.overview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsAction
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Video
import org.belratro.app.domain.event.EventCalendarSource
import org.belratro.app.domain.event.EventRepository
import org.belratro.app.domain.event.LiveStreamCalendarSource
import org.belratro.app.domain.event.LiveStreamRepository
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.EventDetailsDefaults
import org.belratro.app.events.overview.list.ScheduleItem
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.components.calendar.CalendarRanges
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.utilities.extensions.newCalendar
import org.belratro.app.utilities.extensions.setToStartOfDay
import org.belratro.app.utilities.extensions.startOfMonth
import org.belratro.app.utilities.extensions.startOfYear
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class ScheduleViewModel(
    internal val getSports: SportsUseCase,
    private val getEvents: EventRepository,
    private val getEventTimestampsForCalendar: EventCalendarSource,
    private val getLiveStreams: LiveStreamRepository,
    private val getLiveStreamTimestampsForCalendar: LiveStreamCalendarSource,
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData
) : BaseViewModel() {
    // Loading
    internal val loading = MutableStateFlow(false)

    val loadingLiveData: LiveData<Boolean> = loading.asLiveData()

    // Selectors
    internal val sports = MutableStateFlow<List<Sport>>(emptyList())
    /**
     * A plain var holding the sport ids found in the loaded content. It is not a flow, so
     * itemsFlow sees a new value only when a flow emits; loadFilterableData writes it before the
     * flows it updates.
     */
    internal var sportIds: List<String> = emptyList()
    /**
     * "ALL_SPORTS" marks no sport filter, and itemsFlow skips filtering only for this exact id.
     */
    internal val selectedSport = MutableStateFlow("ALL_SPORTS")

    enum class ScheduleTab(val labelResId: Int) {
        LIVE_STREAM(EventDetailsDefaults.liveStreamTabLabel),
        EVENT(EventDetailsDefaults.eventTabLabel)
    }

    // Tab state
    internal val selectedTab = MutableStateFlow(ScheduleTab.LIVE_STREAM)

    // Per-tab timestamp ranges
    private val liveStreamTimestamp = MutableStateFlow(computeRangeForTab(System.currentTimeMillis(), ScheduleTab.LIVE_STREAM))
    private val eventTimestamp = MutableStateFlow(computeRangeForTab(System.currentTimeMillis(), ScheduleTab.EVENT))
    /**
     * Set only by the init collector on each timestamp emission. Reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    internal lateinit var currentSelectionTimestampRangeValue: Pair<Long, Long>

    // Loaded data
    private val eventsState = MutableStateFlow<Result<List<ContentItem>>>(Result.Success(emptyList()))

    // While true, the item lists are cut to their first entries
    private val calendarVisible = MutableStateFlow(true)

    // Timestamp range of the selected tab: emits (start, end).
    private val timestamp: Flow<Pair<Long, Long>> = combine(
        selectedTab,
        liveStreamTimestamp,
        eventTimestamp,
        TimestampRangeSelector()
    )

    /**
     * True while loadFilterableData waits for a repository. itemsFlow then shows a divider and a
     * loading row instead of content, and marks the sport filter inactive.
     */
    private val filteredFilters = MutableStateFlow(false)
    /**
     * The load launched by the init collector. It is cancelled before a new one starts, so only
     * the latest range keeps loading.
     */
    internal var job: Job? = null

    /**
     * Ad views keyed by screen id; the banner row uses the view stored under screenIds[0].
     */
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())

    /**
     * Rebuilds every row whenever any of the seven flows emits. Tab changes reach it through
     * timestamp, while the tab itself is read from selectedTab.value. The lambda's loadingFilters
     * carries filteredFilters and flyParamsVisible carries calendarVisible.
     */
    val itemsFlow = combineFlows(eventsState, timestamp, filteredFilters, sports, selectedSport, calendarVisible, adViews){
            events, timestamp, loadingFilters, allSports, selectedSportId, flyParamsVisible, adViews ->
        val items = mutableListOf<ScheduleItem>()

        // Until the sport list is loaded, the result is an empty list with no tab or date rows.
        if (allSports.isNotEmpty()) {
            // Tab selector
            items.add(ScheduleItem.VideoTypeItem(selectedTab.value))

            // Date selection
            val (rangeStart, rangeEnd) = timestamp
            // Bounds of the selectable calendar, using the same 10 years back and 10 forward that
            // openCalendar passes on.
            val (calendarMin, calendarMax) = CalendarRanges.rangeFor(!isEventSelected(), calendarUnit(), 10, 10)
            // The third argument enables "previous". Events may step back while the range start is
            // after calendarMin. Live streams may step back only while the range start is still in
            // the future, so on today's range (start at midnight, before now) it is off. The
            // fourth argument enables "next" while the range end is before calendarMax.
            items.add(
                ScheduleItem.CalendarSelectionItem(
                    selectedTab.value,
                    rangeStart,
                    if (isEventSelected()) rangeStart > calendarMin else rangeStart > System.currentTimeMillis(),
                    rangeEnd < calendarMax
                )
            )

            // Ad
            val bannerAd = buildSportSelector(screenIds[0], adViews)
            if (bannerAd != null) {
                items.add(bannerAd)
            }

            // Sports Filter
            val selectedSportTitle = allSports.find { it.id == selectedSportId }?.name
            // The filter is active only once loading has finished and the loaded content names at
            // least one sport.
            val activeSports = !loadingFilters && sportIds.isNotEmpty()
            items.add(ScheduleItem.SportFilterItem(selectedSportTitle, activeSports))

            if (loadingFilters) {
                items.add(ScheduleItem.DividerItem("top", false))
                items.add(ScheduleItem.LoadingItem())
            } else when (events) {
                is Result.Success -> {
                    // Sport filtering happens here on the loaded list, so picking a sport needs no
                    // reload.
                    val eventItems = if (selectedSportId == "ALL_SPORTS")
                        events.data
                    else
                        events.data.filter { event -> event.sportIds.contains(selectedSportId) }

                    when (selectedTab.value) {
                        ScheduleTab.LIVE_STREAM -> {
                            appendLiveStreamItems(items, eventItems, flyParamsVisible)
                        }

                        ScheduleTab.EVENT -> {
                            appendEventItems(items, eventItems, flyParamsVisible)
                        }
                    }
                }
                is Result.Failure -> {
                    // A failure replaces only the content with one error row; the tab, date, ad
                    // and filter rows stay.
                    items.add(ScheduleItem.ErrorStateItem())
                }
            }
        }

        items.toList()
    }

    internal val mutableUiEvents = createEventFlow<UiEvent>()
    val uiEvents: Flow<UiEvent> = mutableUiEvents

    internal val refreshing = MutableStateFlow(false)
    val refreshingLiveData: LiveData<Boolean> = refreshing.asLiveData()

    private val screenTag = "Events_MainScreen"

    fun showSportsSelector(fragment: Fragment){
        // Hands the adViews flow itself to the ad manager with both screen ids, so views placed
        // there reach itemsFlow as the banner row.
        adManager.loadAds(fragment, screenIds, adViews, AdLoadedTrackerRef(this), AdClickedTrackerRef(this))
    }

    init {
        // Runs for each emission of the selected tab's range, including the first. The range is
        // stored first, since the launched job and the navigation methods read it.
        timestamp.onEach {
            currentSelectionTimestampRangeValue = it
            // The sport list depends on the range, so a previously chosen sport may be absent from
            // the new data.
            selectedSport.value = "ALL_SPORTS"
            job?.cancel()
            job = viewModelScope.launch(block = InitialRefresh(this@ScheduleViewModel))
        }
            .launchIn(viewModelScope)

        // Runs once at creation; refresh ignores calls while loading is true.
        refresh(false)
    }

    /**
     * Keeps only Event2 entries, sorted by StartTimeComparator, then limited. An empty result adds
     * one empty-state row. Returns the Boolean from add or addAll, which itemsFlow ignores.
     */
    internal fun appendEventItems(
        items: MutableList<ScheduleItem>,
        eventItems: List<ContentItem>,
        activeSports: Boolean
    ): Boolean {
        val eventItemsList = eventItems.filterIsInstance<Event2>()
            .sortedWith(StartTimeComparator())
            .map { ScheduleItem.EventItem(it) }
        val list = limitEventItems(eventItemsList, activeSports)
        return when {
            list.isEmpty() -> {
                items.add(ScheduleItem.EmptyStateItem())
            }
            else -> items.addAll(list)
        }
    }

    /**
     * Works like appendEventItems for LiveStream entries sorted by LiveStreamTimeComparator. The
     * difference is that an empty result also adds a top divider before the empty-state row.
     */
    internal fun appendLiveStreamItems(
        items: MutableList<ScheduleItem>,
        eventItems: List<ContentItem>,
        activeSports: Boolean
    ): Boolean {
        val liveStreamItemsList = eventItems.filterIsInstance<LiveStream>()
            .sortedWith(LiveStreamTimeComparator())
            .map { ScheduleItem.LiveStreamItem(it) }
        val liveStreamList = limitEventItems(liveStreamItemsList, activeSports)
        return when {
            liveStreamList.isEmpty() -> {
                items.add(ScheduleItem.DividerItem("top", false))
                items.add(ScheduleItem.EmptyStateItem())
            }
            else -> items.addAll(liveStreamList)
        }
    }

    /**
     * When activeSports is true and there are more than 10 rows, keeps the first 10 and appends a
     * see-all row, so 14 rows become 10 plus SeeAllItem. At exactly 10 rows, or with the flag
     * false, the list is returned unchanged. Callers pass calendarVisible as the flag.
     */
    private fun limitEventItems(
        eventItemsList: List<ScheduleItem>,
        activeSports: Boolean
    ): List<ScheduleItem> {
        val list = when {
            activeSports && eventItemsList.size > 10 -> {
                eventItemsList.take(10) + ScheduleItem.SeeAllItem()
            }
            else -> eventItemsList
        }
        return list
    }

    /**
     * Loads content for the stored range from the selected tab's repository; only the event
     * repository receives filtersOnly.
     */
    internal suspend fun loadFilterableData(filtersOnly: Boolean) {
        val (rangeStart, rangeEnd) = currentSelectionTimestampRangeValue
        filteredFilters.value = true
        when (val eventsResult = when (selectedTab.value) {
                ScheduleTab.LIVE_STREAM -> getLiveStreams.load(rangeStart, rangeEnd, Video.Filter.Default)
                ScheduleTab.EVENT -> getEvents.load(filtersOnly, rangeStart, rangeEnd)
        }){
            is Result.Failure ->{
                // A cancelled load returns here without touching sportIds, eventsState or
                // filteredFilters.
                if(eventsResult.exception is CancellationException)
                    return
                // Clearing the ids makes the sport filter inactive and leaves openSportsSelector
                // with nothing to offer.
                sportIds = emptyList()
                eventsState.value = Result.Failure(eventsResult.exception)
                filteredFilters.value = false
            }

            is Result.Success ->{
                // Union of all sport ids in the result, in first-seen order: entries with [a, b]
                // and [b, c] give [a, b, c].
                val uniqueSportIds = eventsResult.data.flatMap { event -> event.sportIds }.distinct()
                sportIds = uniqueSportIds
                eventsState.value = Result.Success(eventsResult.data)
                // Cleared after sportIds and eventsState are written, so the row rebuild it
                // triggers sees the new data.
                filteredFilters.value = false
            }
        }
    }

    /**
     * Splits the range into cells one unit wide and counts how many timestamp pairs overlap each
     * cell.
     */
    private fun createCalendarCells(
        dateTimestampsResult: List<Pair<Long, Long>>,
        rangeStart: Long,
        rangeEnd: Long,
        unit: CalendarUnit
    ): List<CalendarCell> {
        val cells = mutableListOf<CalendarCell>()
        val cal = newCalendar()
        cal.timeInMillis = rangeStart

        // Alignment logic combined here:
        when (unit) {
            // YEAR and MONTH cells start at the beginning of their year or month even when
            // rangeStart falls inside it. Other units start at rangeStart itself.
            CalendarUnit.YEAR -> cal.startOfYear()
            CalendarUnit.MONTH -> cal.startOfMonth()
            else -> {}
        }

        // The last cell is the one starting at or before rangeEnd, so it may extend past rangeEnd.
        while (cal.timeInMillis <= rangeEnd) {
            val cellStart = cal.timeInMillis
            cal.add(unit.calendarField, 1)
            // cellEnd equals the next cell's start.
            val cellEnd = cal.timeInMillis

            // Both bounds are inclusive, so a pair starting exactly at cellEnd counts here and in
            // the next cell. A pair spanning two months counts once in each month cell.
            val eventCount = dateTimestampsResult.count { (start, end) ->
                start <= cellEnd && end >= cellStart
            }
            // Any count other than 1, zero included, gets the multiple-entries identifier.
            cells.add(
                CalendarCell(
                    cellStart,
                    eventCount,
                    identifier = if (eventCount == 1) EventDetailsDefaults.singleEntryCell else EventDetailsDefaults.multipleEntriesCell
                )
            )
        }
        return cells
    }

    fun goToNextPeriod() = shiftPeriod(1)

    fun goToPreviousPeriod() = shiftPeriod(-1)

    /**
     * Moves from the current range start by one day on the live-stream tab or one month on the
     * event tab, then realigns through computeRangeForTab. Writing the tab's flow makes timestamp
     * emit, which triggers the init collector and a new load.
     */
    private fun shiftPeriod(direction: Int) {
        val cal = newCalendar().apply {
            timeInMillis = currentSelectionTimestampRangeValue.first
            add(getCalendarFieldFor(selectedTab.value), direction)
        }
        val newTimestamp = cal.timeInMillis
        val newRange = computeRangeForTab(newTimestamp, selectedTab.value)
        when (selectedTab.value) {
            ScheduleTab.LIVE_STREAM -> liveStreamTimestamp.value = newRange
            ScheduleTab.EVENT -> eventTimestamp.value = newRange
        }

        val timestampStr = newTimestamp.toString()
        // Shadows the parameter; only 1 and -1 map to analytics values, and anything else maps to
        // an empty string.
        val direction = when (direction) {
            -1 -> AnalyticsAction.PREVIOUS.value
            1 -> AnalyticsAction.NEXT.value
            else -> ""
        }
        trackFilter(AnalyticsEvent.DATE, timestampStr, direction)

        // Sets the flag back to true, so long lists are cut to 10 rows again.
        calendarVisible.value = true
    }

    fun openCalendar() {
        mutableUiEvents.emitEvent(UiEvent.OpenCalendar(
            selectedTimestamp = currentSelectionTimestampRangeValue.first,
            type = calendarUnit(),
            canSelectFromPast = isEventSelected(),
            yearRangePast = 10,
            yearRangeFuture = 10
        ))
    }

    /**
     * With the flag false, itemsFlow shows the full lists without the see-all row.
     */
    fun hideCalendar() {
        calendarVisible.value = false
    }

    /**
     * The picked bounds are stored as given, not realigned through computeRangeForTab. An
     * unchanged range does nothing: no reload and no analytics.
     */
    fun onCalendarRangeSelected(from: Long, to: Long) {
        val (currentFrom, currentTo) = currentSelectionTimestampRangeValue
        val isRangeChanged = from != currentFrom || to != currentTo
        if (isRangeChanged) {
            val range = when (selectedTab.value) {
                ScheduleTab.LIVE_STREAM -> liveStreamTimestamp
                ScheduleTab.EVENT -> eventTimestamp
            }
            val previousDate = range.value.first.toString()
            range.value = Pair(from, to)
            // The previous range start is passed as the third value.
            trackFilter(AnalyticsEvent.DATE, from.toString(), previousDate)

            calendarVisible.value = true
        }
    }

    fun openSportsSelector() {
        // Offers only sports that appear in the loaded content.
        val available = sports.value.filter { it.id in sportIds }
        mutableUiEvents.emitEvent(UiEvent.OpenSportsSelector(available, selectedSport.value)
        )
    }

    /**
     * No reload and no job restart: itemsFlow re-filters the loaded list on the new id. Analytics
     * receives the new id and the old one.
     */
    fun selectSport(id: String) {
        val previousValue = selectedSport.value
        selectedSport.value = id
        trackFilter(AnalyticsEvent.SPORT, selectedSport.value, previousValue)
    }

    /**
     * Selecting the current tab does nothing. Otherwise timestamp switches to the other tab's
     * stored range, and the init collector starts a new load. Each tab keeps its own range across
     * switches.
     */
    fun selectTab(tab: ScheduleTab) {
        if (selectedTab.value != tab) {
            selectedTab.value = tab
            selectedSport.value = "ALL_SPORTS"

            calendarVisible.value = true

            trackTapped(tab.name)
        }
    }

    /**
     * Returns at once while loading is true, so overlapping calls launch only one
     * RefreshDataCoroutine. loading is set before the launch so the guard takes effect
     * immediately.
     */
    fun refresh(skipCache: Boolean){

        if(loading.value)
            return

        refreshLocalWatchHistoryData()
        loading.value = true
        refreshing.value = false

        viewModelScope.launch(block = RefreshDataCoroutine(skipCache, this))
    }

    /**
     * A null tab leaves the calendar unchanged.
     */
    private fun alignCalendarToTab(cal: Calendar, tab: ScheduleTab?): Calendar {
        when (tab) {
            ScheduleTab.LIVE_STREAM -> cal.setToStartOfDay()
            ScheduleTab.EVENT -> cal.startOfMonth()
            null -> {}
        }
        return cal
    }

    /**
     * The start is the timestamp aligned for the tab. The end is that aligned instant plus one
     * unit of the tab's field, minus 1 ms, so the range is inclusive and never overlaps the next
     * one. LIVE_STREAM aligns to the start of the day and adds one DAY_OF_YEAR. EVENT aligns to
     * the start of the month and adds one MONTH.
     */
    private fun computeRangeForTab(timestamp: Long, tab: ScheduleTab?): Pair<Long, Long> {
        val startCal = newCalendar().apply {
            this.timeInMillis = timestamp
            alignCalendarToTab(this, tab)
        }
        val start = startCal.timeInMillis

        val endCal = newCalendar().apply {
            this.timeInMillis = timestamp
            alignCalendarToTab(this, tab)
            if (tab != null) {
                add(getCalendarFieldFor(tab), 1)
            }
            add(Calendar.MILLISECOND, -1)
        }
        val end = endCal.timeInMillis

        return start to end
    }

    /**
     * Calendar field for one period step: a day for live streams, a month for events.
     */
    private fun getCalendarFieldFor(tab: ScheduleTab): Int = when (tab) {
        ScheduleTab.LIVE_STREAM -> Calendar.DAY_OF_YEAR
        ScheduleTab.EVENT -> Calendar.MONTH
    }

    /**
     * Returns null while no view is stored for screenName, so the banner row is left out.
     */
    internal fun buildSportSelector(screenName: String, adViews: Map<String, View>): ScheduleItem.AdItem? =
        adViews[screenName]?.let { view -> ScheduleItem.AdItem(screenName, view) }

    /**
     * Picker unit is MONTH for live streams and YEAR for events; openCalendar and itemsFlow both
     * use it.
     */
    internal fun calendarUnit(): CalendarUnit = when (selectedTab.value) {
        ScheduleTab.LIVE_STREAM -> CalendarUnit.MONTH
        ScheduleTab.EVENT -> CalendarUnit.YEAR
    }

    internal fun isEventSelected(): Boolean = selectedTab.value == ScheduleTab.EVENT

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    override val screenName: String?
        get() = screenTag

    /**
     * Always returns screenName; assigned values are ignored.
     */
    override var referrer: String?
        get() = screenName
        set(_) {}

    /**
     * Loads entry time pairs for the selected tab and turns them into calendar cells. A failure is
     * passed on with its exception and no cells.
     */
    suspend fun loadCellDataForRange(
        rangeStart: Long,
        rangeEnd: Long,
        unit: CalendarUnit,
    ): Result<List<CalendarCell>> {
        val dateTimestampsResult = when (selectedTab.value) {
            ScheduleTab.LIVE_STREAM -> getLiveStreamTimestampsForCalendar.load(rangeStart, rangeEnd, Video.Filter.Default)
            ScheduleTab.EVENT -> getEventTimestampsForCalendar.load(rangeStart, rangeEnd)
        }
        return when (dateTimestampsResult) {
            is Result.Failure -> Result.Failure(dateTimestampsResult.exception)
            is Result.Success -> Result.Success(
                createCalendarCells(dateTimestampsResult.data, rangeStart, rangeEnd, unit)
            )
        }
    }

    /**
     * Sent through mutableUiEvents so the view can open the matching picker.
     */
    sealed class UiEvent {
        data class OpenSportsSelector(val sports: List<Sport>, val selectedSportId: String) : UiEvent()
        data class OpenCalendar(
            val selectedTimestamp: Long,
            val type: CalendarUnit,
            val canSelectFromPast: Boolean,
            val yearRangePast: Int,
            val yearRangeFuture: Int
        ) : UiEvent()

        object CloseCalendar : UiEvent()
    }

    companion object {
        /**
         * Both ids go to the ad manager, but only the first is shown as a banner in itemsFlow.
         */
        internal val screenIds = listOf("appEventsScreen1", "appEventsScreen2")
    }
}
