/*
 * Caches grouped schedule items per session and publishes them, filtered by the user's favorite
 * events, through one state flow. observeUiState loads the session once, then combines that flow
 * with favorite event ids, so each state or favorites change yields a new entity. Each
 * retrieveUpdates call checks the session's status time, reloads on a newer one, then suspends for
 * the polling interval.
 */
package com.priritra.olympics.components.data.repositories.schedules.schedulebysession

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.schedules.ScheduleRepositoryBase
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleFiltering
import com.priritra.olympics.components.domain.schedules.ScheduleItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.Date

class ScheduleBySessionRepository(
    private val remoteDataSource: RemoteDataSource,
    private val favoritesRepository: FavoritesRepository,
): ScheduleRepositoryBase() {
    companion object {
        private const val TAG = "ScheduleBySessionRepository"
    }

    /**
     * Loads write items here; observeUiState derives filtered copies from it.
     */
    private var _uiState = MutableStateFlow(ScheduleBySessionUiEntity())
    /**
     * A response with no units gets no entry, so the next load fetches again.
     */
    private val schedulesBySession = mutableMapOf<String, List<ScheduleItem>>()
    /**
     * Set from the response header on load and from the status time in retrieveUpdates.
     */
    private val lastUpdatedBySession = mutableMapOf<String, Date>()

    /**
     * Skips the network when the session is cached, unless clearCache drops the entry first;
     * failures are logged and leave the state unchanged.
     */
    private suspend fun loadScheduleBySession(sessionCode: String, clearCache: Boolean) {
        if (clearCache) schedulesBySession.remove(sessionCode)

        try {
            if (schedulesBySession[sessionCode] == null) {
                val response = remoteDataSource.getScheduleBySession(sessionCode)
                if (response.entity.units.isNotEmpty()) {
                    schedulesBySession[sessionCode] = with(ScheduleFiltering) { response.entity.groupUnits() }
                }
                DateUtils.parseDate(response.header)?.let { 
                    lastUpdatedBySession[sessionCode] = it
                }
                schedulesBySession[sessionCode] ?: emptyList()
            }

            _uiState.value = _uiState.value.copy(
                scheduleItems = schedulesBySession[sessionCode] ?: emptyList()
            )
        } catch (exp: Throwable) {
            CompositeLogger.error(TAG, "loadScheduleBySession error: $sessionCode", exp)
        }
    }

    /**
     * Base-class day and chunk loading does nothing here; loading runs only through observeUiState
     * and retrieveUpdates.
     */
    override suspend fun loadDay(day: String) = Unit
    /**
     * Collapses every expanded row but keeps the loaded items.
     */
    override fun clear2() {
        _uiState.value = _uiState.value.copy(expandedItems = emptyList())
    }

    /**
     * Toggles the id: with expanded ["A"], selecting "A" gives [] and selecting "B" gives ["A",
     * "B"].
     */
    override fun selectScheduleItem(scheduleItem: String) {
        val newItems = _uiState.value.expandedItems.toMutableList()
        if (newItems.contains(scheduleItem)) newItems.remove(scheduleItem)
        else newItems.add(scheduleItem)
        _uiState.value = _uiState.value.copy(expandedItems = newItems)
    }

    /**
     * Stored last-update times survive this reset.
     */
    override fun clear() {
        schedulesBySession.clear()
        _uiState.value = ScheduleBySessionUiEntity()
    }

    override fun updateData(refreshData: Boolean) {
        CompositeLogger.debug(TAG, "resetComponent")
    }

    override suspend fun loadPastChunks() = Unit

    override suspend fun loadTodayChunk() = Unit

    override suspend fun loadFutureChunks() = Unit

    /**
     * Null favorites give an empty list; if observeFavorites throws, a null-holding flow is
     * returned, which observeUiState treats as no favorites.
     */
    fun observeFavoriteNames(): Flow<List<String>?> {
        return try {
            favoritesRepository.observeFavorites().map { favorites ->
                favorites?.events?.map { it.filterEntry.id } ?: emptyList()
            }
        } catch (exp: Throwable) {
            MutableStateFlow<List<String>?>(null)
        }
    }

    suspend fun observeUiState(sessionCode: String?): Flow<ScheduleBySessionUiEntity> {
        sessionCode?.let { loadScheduleBySession(it, clearCache = false) }
        return combine(_uiState, observeFavoriteNames()) { uiState, favoriteNames ->
            val filtered = with(ScheduleFiltering) {
                uiState.scheduleItems.applyFilter(
                    favoriteEvents = favoriteNames ?: emptyList(),
                )
            }
            uiState.copy(
                scheduleItems = filtered,
                dayToScrollAt = uiState.scheduleItems.firstOrNull()?.olympicDay,
            )
        }
    }

    suspend fun retrieveUpdates(sessionCode: String?, pollingTimes: PollingTimes) {
        if (sessionCode == null) {
            delay(pollingTimes.today)
            return
        }

        try {
            // The status time must be strictly later than the stored one: stored 10:00 and status
            // 10:05 reloads, status 10:00 again does not.
            val status = remoteDataSource.getSessionStatus(sessionCode)
            val time = DateUtils.parseDate(status)
            val lastTime = lastUpdatedBySession[sessionCode]
            // When no last-update time is stored for the session, the schedule is reloaded and the
            // time below is recorded so later polls can compare.
            if (time != null && (lastTime == null || time.after(lastTime))) {
                CompositeLogger.debug(TAG, "retrieveUpdates: update detected for $sessionCode")
                loadScheduleBySession(sessionCode, clearCache = true)
            }
            time?.let { lastUpdatedBySession[sessionCode] = it }
        } catch (exp: Throwable) {
            CompositeLogger.error(TAG, "retrieveUpdates error: $sessionCode", exp)
        }
        
        // Waits even after a failed check, for an interval the base class computes from the
        // current items.
        delay(pollingDelay(_uiState.value.scheduleItems, pollingTimes))
    }
}
