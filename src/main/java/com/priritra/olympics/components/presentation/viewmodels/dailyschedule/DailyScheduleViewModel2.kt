/*
 * Builds the daily schedule screen from the repository's schedule stream. Each emitted entity is
 * turned into a model of expandable rows grouped by day, which is published through the inherited
 * UI state. Filter and day choices go to the repository, and its next emission drives the next
 * screen model. Scroll callbacks map the visible list keys back to items. This reports the first
 * visible day and fires a new-day event once for each distinct day. Row taps copy the entity with
 * detail parameters attached before reporting the interaction.
 */
package com.priritra.olympics.components.presentation.viewmodels.dailyschedule

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.core.util.log.Logger2
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.DailyScheduleRepository
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleUiEntity
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.LazyListInfo
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnDayFromSelector
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnScheduleRow
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnScheduleRowContextualMenu
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParams
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParamsExtras
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.NewDayChangedEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleFooterItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleHeaderItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ParamsForCustomView
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.sdk.GamesType
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * When extras is null or leaves a value unset, the base class gets -60_000L as liveThreshold and a
 * default PollingTimes.
 */
class DailyScheduleViewModel2 internal constructor(
    override val repository: DailyScheduleRepository,
    private val extras: DailyScheduleParamsExtras?
) : ScheduleBaseViewModel(
    repository = repository,
    liveThreshold = extras?.liveThreshold ?: -60_000L,
    pollingTimes = extras?.pollingTimes ?: PollingTimes()
) {

    companion object {
        private const val LOG_TAG = "DailyScheduleViewModel"
        private const val DETAIL_URL_KEY = "detailUrl"
        private const val DETAIL_BASE_URL_KEY = "detailBaseUrl"
    }

    /**
     * Holds the last params accepted by openWithFilters or setFilterParams, so that a repeat call
     * with equal params can be skipped.
     */
    private var filterParams: DailyScheduleParams? = null

    /**
     * Collection starts as soon as the view model is built, before any filters are applied.
     */
    init {
        startScheduleCollection()
    }

    private fun buildDetailParams(entity: UnitScheduleItemEntity): Map<String, String> =
        buildMap {
            // A missing event URL leaves its key out, so reading it gives null as before.
            repository.getEventUrl(entity.id)?.let { put(DETAIL_URL_KEY, it) }
            // The base URL is added for every entity, whether or not an event URL exists.
            put(DETAIL_BASE_URL_KEY, ServiceLocator.instance.componentsConfig.urls.webViewBaseUrl)
        }

    // ---- Data loading ----

    private fun loadDailySchedule() {
        CompositeLogger.debug(LOG_TAG, "loadDailySchedule launched")
        val scheduleFlow: Flow<ScheduleUiEntity> = repository.observeState()

        // The mapping runs once for each repository emission and produces one screen model from
        // it.
        scheduleFlow.map { data ->
            logScheduleEntity(data)
            // An emission that carries an exception is rethrown as a flow failure before any
            // mapping work is done.
            data.exception?.let { throw it }
            // Live updates are switched again on every emission, so they follow the current filter
            // state.
            switchLiveUpdates(repository.filterState.isLiveResults())

            val schedule = data.scheduleItems.map { scheduleMapper.toUiModel(it, repository.filterState) }
            // groupBy keeps the days in the order they first appear, and the flattening step
            // receives the groups in that order.
            val groupedSchedule = schedule.groupBy { it.olympicDay }
            val scheduleItems = groupedSchedule.flattenScheduleGroups()
            // rawIndex stays null when currentDay is unset, which gives the view manager a scroll
            // position of 0 and an empty nowLocalDate.
            val rawIndex = currentDay?.let { findScrollIndex(scheduleItems, it) }
            // An empty list skips the view manager. A missing manager leaves the flattened items
            // unchanged.
            val localEntities = if (scheduleItems.isEmpty()) emptyList()
            else extras?.viewManager?.let { manager ->
                with(manager) {
                    scheduleItems.applyLocators(ParamsForCustomView(
                    scrollPosition = rawIndex ?: 0,
                    startLocalDate = scheduleItems.firstOrNull()?.localDate.orEmpty(),
                    nowLocalDate = rawIndex?.let { scheduleItems.getOrNull(it)?.localDate }.orEmpty(),
                    endLocalDate = scheduleItems.lastOrNull()?.localDate.orEmpty(),
                ))
                }
            } ?: scheduleItems

            // The expandable items are stored in items so that resolveSelectedId can look up
            // visible keys against what is on screen.
            items = localEntities.buildExpandableItems(data.expandedItems)

            // The editorial label depends on the games mode. An empty translation hides the banner
            // even when the repository marks it visible.
            val editorialText = ServiceLocator.instance.vocabulary.translate(
                if (ServiceLocator.instance.componentsConfig.gamesMode == GamesType.OLYMPIC)
                    UiLabelKey.DAILY_SCHEDULE_NOC_EDITORIAL_OLY
                else
                    UiLabelKey.DAILY_SCHEDULE_NOC_EDITORIAL_PARALYMPICS
            )
            // The scroll index is searched in localEntities, the list after locators, whereas
            // rawIndex was searched before applyLocators.
            DailyScheduleScreenUiModel(
                expandableScheduleItemsModel = ExpandableTableScreenModel(items),
                isLoading = data.isLoading,
                scrollPosition = data.dayToScrollAt?.let { day -> findScrollIndex(localEntities, day) },
                filterApplied = data.filterApplied,
                calendarDays = data.calendarDays,
                isShowResultsActive = data.isShowResultsActive,
                showNocEditorial = editorialText.isNotEmpty() && data.isNocEditorialVisible,
                nocEditorialDescription = editorialText,
                disclaimers = data.disclaimers.map {
                    // Every disclaimer is placed at the top.
                    DisclaimerUiModel(it.idMessage, it.message, DisclaimerPosition.TOP)
                },
            )
        }.collectUiState(mutableUiState)
    }

    /**
     * Nothing in this class clears the set, so each day triggers a NewDayChangedEvent at most once
     * while the view model lives.
     */
    private val seenDates = mutableSetOf<String>()

    private fun trackDate(date: String) {
        // add returns true only for an unseen date, and the size then counts the distinct days so
        // far. For example, the third new day reports 3.
        if (seenDates.add(date)) {
            onInteraction(NewDayChangedEvent(date, seenDates.size))
        }
    }

    // ---- Public methods ----

    fun openWithFilters(params: DailyScheduleParams) {
        // Equal params are ignored, so the repository is not reset again by the same request.
        if (params == filterParams) return
        filterParams = params
        CompositeLogger.debug(LOG_TAG, "openWithFilters params: $params")
        // Full init params go to the repository only when some filter is set. Otherwise only the
        // day is applied.
        if (params.isAnySet) {
            repository.applyInitParams(params)
        } else {
            repository.setSelectedDay(params.olympicDay)
        }
    }

    fun applyDayFilter(dayId: String?) {
        // A null day still reaches the repository, but it toggles no loading and reports no
        // interaction.
        viewModelScope.launch {
            repository.setSelectedDay(dayId)
            dayId?.let {
                toggleLoading()
                onInteraction(ClickOnDayFromSelector(it))
            }
        }
    }

    /**
     * Sets the stored params without touching the repository. A later openWithFilters with equal
     * params will then return early.
     */
    fun setFilterParams(params: DailyScheduleParams?) {
        filterParams = params
    }

    /**
     * currentDay is captured before loading so that rawIndex can use it. The repository is
     * initialised only after the stream is subscribed. An ApiException sets the Error state and
     * cancels this coroutine.
     */
    fun startScheduleCollection() {
        viewModelScope.launch {
            try {
                currentDay = repository.selectedDay
                loadDailySchedule()
                repository.initAfterJob(extras)
            } catch (e: ApiException) {
                mutableUiState.value = UiState.Error(exception = e)
                cancel()
            }
        }
    }

    override fun refreshSchedule() {
        // The state is reset to Loading before collection restarts, so the UI shows progress
        // instead of stale data or an error.
        mutableUiState.value = UiState.Loading()
        startScheduleCollection()
    }

    fun forwardMessage(message: String) {
        repository.removeBookmark(message)
    }

    fun dismissNocEditorial() {
        repository.hideNocEditorial()
    }

    /**
     * The note names the user's timezone when local time is shown, and the venue timezone
     * otherwise.
     */
    val timezoneNote: UiLabelKey get() = when(repository.filterState.isLocalTimeShown()) {
        true -> UiLabelKey.DAILY_SCHEDULE_FILTER_DAYS_USER_TIMEZONE_NOTE
        else ->UiLabelKey.DAILY_SCHEDULE_FILTER_DAYS_VENUE_TIMEZONE_NOTE
    }

    fun getFilterParams(): DailyScheduleParams? = filterParams

    suspend fun refreshData() {
        repository.refreshAll()
    }

    fun clearCache() {
        repository.clear2()
    }

    /**
     * @param info Describes the list's current scroll position and which items are visible.
     * @param reportInteraction Whether the scroll is reported as an interaction.
     * @return The local date of the first visible item, or an empty string if there is none.
     */
    fun resolveSelectedId(
        info: LazyListInfo,
        reportInteraction: Boolean = true,
    ): String {
        // Collect days from all currently visible items
        val visibleDays = mutableSetOf<String>()
        // A null visibleKeys adds no days. Each key is matched first against top-level items and
        // then against their children, in which case the parent's scheduleInfo is used.
        info.visibleKeys?.forEach { key ->
            val schedule = items.find { it.id == key }?.scheduleInfo
                ?: items.find { parent -> parent.children.any { it.id == key } }?.scheduleInfo
            schedule?.localDate?.let { visibleDays.add(it) }
            // Header and footer rows still add their local date, but they never count as a new
            // day.
            when (schedule) {
                is ScheduleHeaderItem, is ScheduleFooterItem -> {}
                else -> {
                    schedule?.olympicDay?.let { trackDate(it) }
                }
            }
        }
        // Propagate first visible day to the repository
        repository.setFirstVisibleDay(visibleDays.firstOrNull())

        // The scroll is reported only when reportInteraction is true, which lets callers resolve
        // the day without sending OnListScroll.
        if (reportInteraction) onInteraction(OnListScroll(info.scrollingOffset))
        // mutableSetOf keeps insertion order, so this is the date of the first visible key that
        // resolved to a date.
        return visibleDays.firstOrNull().orEmpty()
    }

    fun showEntityDetails(entity: UnitScheduleItemEntity) {
        // The copy carries the detail params while the caller's entity stays unchanged. The
        // contextual-menu event is reported here.
        onInteraction(ClickOnScheduleRowContextualMenu(entity.copy(extraData = buildDetailParams(entity))))
    }

    fun showEntityPreview(entity: UnitScheduleItemEntity) {
        // Same as showEntityDetails, but it reports a plain row click.
        onInteraction(ClickOnScheduleRow(entity.copy(extraData = buildDetailParams(entity))))
    }
}
