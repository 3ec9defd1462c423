/*
 * Holds the schedule grid screen state in a MutableStateFlow and exposes it merged with the
 * favorites stream. observeState fetches the grid body, header date and competition days when they
 * are missing. It also adds the discipline ids of a logged-in user's favorites on each emission.
 * pollUpdates compares the remote header date with the stored one and reloads the grid body when
 * it is newer, or refreshes today when the date differs, then waits. Disclaimers are loaded
 * separately and written into the state through updateState, and clear resets every field.
 */
package com.priritra.olympics.components.data.repositories.schedules.schedulegrid

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.data.Clearable
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import java.util.Date

class ScheduleGridRepository(
    private val remoteDataSource: RemoteDataSource,
    private val favoritesRepository: FavoritesRepository,
) : Clearable {

    companion object {
        private const val TAG = "ScheduleGridRepository"
    }

    /**
     * Every write to this flow re-runs the combine transform in observeState.
     */
    private val state = MutableStateFlow(ScheduleGridUiEntity())
    /**
     * Kept outside the state, so observeState fetches the days once and then reuses them until
     * clear empties the list.
     */
    private var competitionDays = emptyList<String>()
    /**
     * Header date of the last grid seen; pollUpdates treats only a later header date as an update.
     */
    private var lastUpdateDate: Date? = null
    private var topDisclaimers = emptyList<DisclaimerEntity>()
    private var bottomDisclaimer: DisclaimerEntity? = null

    override fun clear() {
        competitionDays = emptyList()
        lastUpdateDate = null
        state.value = ScheduleGridUiEntity()
        topDisclaimers = emptyList()
        bottomDisclaimer = null
    }

    fun removeTopDisclaimer(id: String) {
        // remove passed
        topDisclaimers = topDisclaimers.filter { it.idMessage != id }
        updateState()
    }

    suspend fun loadDisclaimers() {
        // Only ApiException is caught, and if the bottom request fails the top list is already
        // assigned but is not published, because updateState is skipped.
        try {
            // top
            topDisclaimers = remoteDataSource.getDisclaimers("editorial-SR")
            CompositeLogger.debug(TAG, "getTopDisclaimers: $topDisclaimers")

            // Only the first bottom disclaimer is kept, and an empty response gives null.
            bottomDisclaimer = remoteDataSource.getDisclaimers("editorial-grid-bottom").firstOrNull()
            CompositeLogger.debug(TAG, "getBottomDisclaimer: $bottomDisclaimer")

            updateState()
        } catch (error: ApiException) {
            CompositeLogger.debug(TAG, "getDisclaimers error: ${error.message}")
        }
    }

    fun observeState(): Flow<ScheduleGridUiEntity> {
        return combine(
            state,
            favoritesRepository.observeFavorites(),
        ) { uiState, favorites ->
            // get from source
            var scheduleGrid = uiState.scheduleGrid
            // An empty grid, never loaded or reset by clear, is fetched here inside the transform;
            // the result is not written back to state, so each emission while the state grid is
            // empty fetches again.
            if (scheduleGrid.isEmpty()) {
                remoteDataSource.getScheduleGrid().run {
                    lastUpdateDate = DateUtils.parseDate(getHeaderText())
                    scheduleGrid = getBodyList()
                }
            }

            if (competitionDays.isEmpty()) {
                competitionDays = remoteDataSource.getCompetitionDays()
            }

            uiState.copy(
                scheduleGrid = scheduleGrid,
                competitionDays = competitionDays,
                favoriteDiscipline = if (favorites?.userLoggedInType == UserLoggedInType.LOGGED_IN) {
                    favorites.disciplines.map { it.filterEntry.id }
                } else {
                    emptyList()
                },
            )
        }
    }

    suspend fun pollUpdates(pollingTime: Long) {
        try {
            // header text with last update
            val headerText = remoteDataSource.getScheduleGridHeader()
            val headerDate = DateUtils.parseDate(headerText)

            // A null headerDate counts as no update; a null lastUpdateDate counts as an update,
            // since no header date has been recorded yet to compare against.
            val updateDate = headerDate?.let { date -> lastUpdateDate?.let { date.after(it) } ?: true } ?: false
            val todayDate = state.value.today

            // Date equality compares exact milliseconds here, unlike the day-only rule in
            // ScheduleGridUiEntity.equals.
            if (updateDate || todayDate != DateUtils.getFixedDate()) {
                if (updateDate) {
                    CompositeLogger.debug(TAG, "retrieveUpdates: update detected")
                    lastUpdateDate = headerDate
                }
                if (!updateDate) {
                    CompositeLogger.debug(TAG, "retrieveUpdates: today is different")
                }
                // reload the full grid only when an update was detected
                state.value = state.value.copy(
                    scheduleGrid = if (!updateDate) {
                        state.value.scheduleGrid
                    } else {
                        // Only the body is used, since the header date read above has already been
                        // stored.
                        remoteDataSource.getScheduleGrid().getBodyList()
                    },
                    today = DateUtils.getFixedDate(),
                )
            }
        } catch (throwable: Throwable) {
            // Any Throwable is logged and not rethrown, so the delay below still runs.
            CompositeLogger.error(TAG, "retrieveUpdates: ", throwable)
        }
        // Runs after every attempt, so one call is one check followed by one wait.
        delay(pollingTime)
    }

    private fun updateState() {
        // update applies the copy to the current value, so the grid and today set by pollUpdates
        // are kept.
        state.update {
            it.copy(
                topDisclaimers = topDisclaimers,
                bottomDisclaimer = bottomDisclaimer,
            )
        }
    }
}
