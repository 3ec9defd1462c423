/*
 * Drives the onboarding start screen: on creation it starts a settings migration and preloads
 * teams, sports and athletes in parallel. Migration progress and failure live in two state flows,
 * exposed as LiveData and combined into shouldShowButtons. A separate buttonsVisible flag, set by
 * showButtons and hideButtons, is announced through an event flow whose event carries no value, so
 * listeners read getButtonsVisible afterwards.
 */
package org.belratro.app.onboarding.rebrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.FetchMode
import org.belratro.app.data.model.Result
import org.belratro.app.domain.MigrateSettingsUseCase
import org.belratro.app.domain.onboarding.favourites.AthletesRepository
import org.belratro.app.domain.onboarding.favourites.GetOnboardingTeamsUseCase
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class StartViewModel(
    private val migrateSettings: MigrateSettingsUseCase,
    private val getTeams: GetOnboardingTeamsUseCase,
    private val getSports: SportsUseCase,
    private val loadAthletes: AthletesRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    sealed class ViewEvent {
        object ButtonsUpdate : ViewEvent()
    }

    private var buttonsVisible = false

    private val _events = createEventFlow<ViewEvent>()
    private val events: Flow<ViewEvent> = _events

    private val migrationInProgressState = MutableStateFlow(false)
    private val migrationInProgress = migrationInProgressState.asLiveData()

    private val migrationFailedState = MutableStateFlow(false)
    private val migrationFailed = migrationFailedState.asLiveData()

    /**
     * True only when both flags are false; a failed run gives (false, true) and keeps buttons
     * hidden until a retry clears the failure flag.
     */
    private val shouldShowButtons = migrationInProgressState.combine(
        migrationFailedState,
        transform = { inProgress, failed ->
            !inProgress && !failed
        }
    ).asLiveData()

    override var referrer: String? = AnalyticsScreen.HOME.screenName

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    fun migrateTokyoAppSettings() {
        // Stops overlapping runs; a call made while one is in flight returns without touching the
        // failure flag.
        if (migrationInProgressState.value) return
        // A retry clears the earlier failure, so getMigrationFailed reports false while the new
        // run is in progress.
        migrationFailedState.value = false
        migrationInProgressState.value = true

        viewModelScope.launch {
            val result = migrateSettings()
            when (result) {
                is Result.Success -> {
                    migrationInProgressState.value = false
                }
                is Result.Failure -> {
                    migrationInProgressState.value = false
                    migrationFailedState.value = true
                }
            }
        }
    }

    init {
        // Called before the preload is launched, but the preload does not wait for the migration
        // to finish.
        migrateTokyoAppSettings()
        // Preload onboarding favourites data in parallel
        viewModelScope.launch {
            // Results are discarded; awaitAll only suspends until all three calls finish, and it
            // throws if any of them fails.
            listOf(
                async { getTeams(false) },
                async { getSports(false) },
                async { loadAthletes.fetch("", FetchMode.CACHE_IF_POSSIBLE) }
            ).awaitAll()
        }
    }

    fun getEvents(): Flow<ViewEvent> {
        return this.events
    }

    fun getShowButtons(): LiveData<Boolean> {
        return this.shouldShowButtons
    }

    fun getMigrationFailed(): LiveData<Boolean> {
        return this.migrationFailed
    }

    fun getMigrationInProgress(): LiveData<Boolean> {
        return this.migrationInProgress
    }

    /**
     * Plain field, not observable; read it after a ButtonsUpdate event.
     */
    fun getButtonsVisible(): Boolean {
        return this.buttonsVisible
    }

    fun showButtons() {
        // Set before emitting so that collectors reading getButtonsVisible see the new value.
        buttonsVisible = true
        _events emitEvent ViewEvent.ButtonsUpdate
    }

    fun hideButtons() {
        buttonsVisible = false
        _events emitEvent ViewEvent.ButtonsUpdate
    }
}
