/*
 * Builds a one-day event and medal summary for display. loadDates fetches the competition days and
 * checks whether today falls after the last one. refresh and pollUpdates then choose a date, fetch
 * the lite schedule for it and write counts into a state flow, which observeState merges with the
 * user's favorites. The mutable fields are written by loadDates and read by the other methods, so
 * loadDates must run first; clear resets them all.
 */
package com.priritra.olympics.components.data.repositories.schedules.eventmedaltracker

import com.priritra.olympics.components.core.data.Clearable
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.domain.FavoriteUiEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntity
import com.priritra.olympics.components.domain.schedules.EventMedalTrackerEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class EventMedalTrackerRepository(
    private val remoteDataSource: RemoteDataSource,
    private val favoritesRepository: FavoritesRepository,
) : Clearable {

    companion object {
        const val TAG = "EventMedalTrackerRepository"
    }

    private var scheduleDates: List<String> = emptyList()
    private var today: String = ""
    private var isTodayLoaded: Boolean = false
    private var requestedDate: String = ""
    private var beforeGames: Boolean = false

    /**
     * The state starts with gamesOver false until refresh or a poll publishes.
     */
    private val state = MutableStateFlow(EventMedalTrackerEntity(gamesOver = false))

    suspend fun loadDates(): Boolean {
        scheduleDates = remoteDataSource.getCompetitionDays()
        today = DateUtils.formatNow("yyyy-MM-dd")
        // True only when the day list is non-empty and today is after its last entry; an empty
        // list gives false.
        isTodayLoaded = (scheduleDates.lastOrNull()?.let { with(DateUtils) { today.isAfter(it) } } == true)
        return isTodayLoaded
    }

    override fun clear() {
        scheduleDates = emptyList()
        today = ""
        isTodayLoaded = false
        requestedDate = ""
        beforeGames = false
        state.update { EventMedalTrackerEntity(gamesOver = false) }
    }

    /**
     * Emits whenever either source emits; null favorites give a null login type and empty lists.
     */
    fun observeState(): Flow<EventMedalTrackerEntity> =
        combine(
            state,
            favoritesRepository.observeFavorites(),
        ) { state, favorites ->
            state.copy(
                favorites = FavoriteUiEntity(
                    userLoggedInType = favorites?.userLoggedInType,
                    favoriteNocsList = favorites?.nocs?.map { it.filterEntry } ?: emptyList(),
                    favoriteDisciplinesList = favorites?.disciplines?.map { it.filterEntry } ?: emptyList(),
                )
            )
        }

    suspend fun pollUpdates(pollingTime: Long) {
        // The wait comes first, so a caller looping on this makes one check per interval.
        delay(pollingTime)
        try {
            // Ensure today is updated
            today = DateUtils.formatNow("yyyy-MM-dd")
            // An empty day list gives false, so the request falls back to today.
            beforeGames = scheduleDates.firstOrNull()?.let { with(DateUtils) { today.isBefore(it) } } ?: false

            requestedDate = if (beforeGames) scheduleDates.firstOrNull() ?: "" else today

            // The lite schedule is fetched only when the remote side reports a change; any error
            // below is logged and the last state stays.
            if (remoteDataSource.hasDailyScheduleChanged(requestedDate)) {
                CompositeLogger.debug(TAG, "retrieveUpdates: update detected $requestedDate")
                val data = remoteDataSource.getDailyScheduleLite(requestedDate)
                publishState(data)
            }
        } catch (e: Throwable) {
            CompositeLogger.error(TAG, "retrieveUpdates error: $requestedDate", e)
        }
    }

    suspend fun refresh() {
        // When today is past the last day, counts are dropped and only gamesOver is published.
        if (isTodayLoaded) {
            state.update {
                EventMedalTrackerEntity(
                    gamesOver = true,
                )
            }
            return
        }

        // Reuses today as set by loadDates rather than reading the clock again.
        beforeGames = scheduleDates.firstOrNull()?.let { with(DateUtils) { today.isBefore(it) } } == true
        requestedDate = if (beforeGames) scheduleDates.firstOrNull() ?: "" else today
        // Unlike pollUpdates, a failure here propagates to the caller.
        val data = remoteDataSource.getDailyScheduleLite(requestedDate)
        publishState(data)
    }

    private fun publishState(dailyScheduleEntity: DailyScheduleEntity) {
        state.update {
            // Before the games both counts are zero, but the next event time is still computed.
            EventMedalTrackerEntity(
                gamesOver = false,
                inProgressEventsNumber = if (beforeGames) 0 else countLiveEvents(dailyScheduleEntity),
                medalEventsNumber = if (beforeGames) 0 else countFavoriteEvents(dailyScheduleEntity, today),
                nextUpcomingEventTime = formatNextEventTime(dailyScheduleEntity, beforeGames),
            )
        }
    }

    private fun countLiveEvents(dailyScheduleEntity: DailyScheduleEntity): Int =
        dailyScheduleEntity.units.count { it.isLive }

    /**
     * Receives today, so a unit matches only when its olympicDay equals the yyyy-MM-dd string.
     */
    private fun countFavoriteEvents(dailyScheduleEntity: DailyScheduleEntity, olympicId: String): Int =
        dailyScheduleEntity.units.count { it.olympicDay == olympicId && it.hasMedalFlag == true }

    /**
     * Takes the first upcoming unit in list order; none, or an empty start date, yields null.
     */
    private fun formatNextEventTime(dailyScheduleEntity: DailyScheduleEntity, beforeGames: Boolean): String? =
        dailyScheduleEntity.units.find { it.isUpcoming }
            ?.startDate
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Before the games the time includes month and day, such as "MMM dd, HH:mm";
                // otherwise only "HH:mm".
                with(DateUtils) { it.reformat(if (beforeGames) "MMM dd, HH:mm" else "HH:mm") }
            }
}
