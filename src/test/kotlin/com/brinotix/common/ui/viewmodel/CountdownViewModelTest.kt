/*
 * Checks that `CountdownViewModel` turns an `OmegaCountdown` into two-digit day, hour, minute and
 * second counts, and that which span it counts depends on the games mode. `viewModel` wires a
 * config with an `omega_countdown` endpoint into `OmegaCountdownUseCase`. The remote repository
 * hands back the countdown only when it is asked for that endpoint's URL. Idling the main looper
 * lets the first state be computed before a test reads it.
 */
package com.brinotix.common.ui.viewmodel

import android.os.Looper
import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.OmegaCountdown
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.ConfigRepository
import com.android.app.repository.RemoteDataRepository
import com.android.app.repository.answering
import com.android.app.usecase.OmegaCountdownUseCase
import com.android.coreui.usecase.IsParalympicUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.ui.utils.CountdownTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownViewModelTest {

    /**
     * Defaults to `Paralympic` mode; the same entity feeds both the config repository and
     * `IsParalympicUseCase`, so the two always agree on the mode.
     */
    private fun viewModel(countdown: OmegaCountdown, mode: GamesMode = GamesMode.Paralympic): CountdownViewModel {
        val entity = ConfigEntity(
            remoteData = RemoteConfigEntity(endPoints = listOf(EndPointEntity("omega_countdown", "http://clock"))),
            gamesMode = mode,
        )
        val configs = answering<ConfigRepository>("getConfigEntity" to { entity })
        // `args[0]` is the URL being fetched; any other URL gets null.
        val clock = answering<RemoteDataRepository>("fetchConfig" to { args -> countdown.takeIf { args[0] == "http://clock" } })
        val viewModel = CountdownViewModel(
            OmegaCountdownUseCase(configs, clock),
            IsParalympicUseCase(configModelUseCase(entity)),
            CountdownTimer(),
            RuntimeEnvironment.getApplication(),
        )
        // Runs the fetch and first tick posted during construction before the state is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun paralympicClock_showsTheTimeLeftToTheParalympicsAsTwoDigitCounts() {
        // The expected counts match `end − start = 90_061 = 86_400 + 3_600 + 60 + 1`, that is one
        // day, one hour, one minute and one second.
        val state = viewModel(OmegaCountdown(start = 1_000, warning = 2_000, end = 1_000 + 90_061)).state.value

        assertEquals(listOf("01", "01", "01", "01"), listOf(state.daysLeft, state.hoursLeft, state.minutesLeft, state.secondsLeft))
        assertEquals(true, state.isVisible)
    }

    @Test
    fun olympicClock_countsToTheOlympicEpoch() {
        // Here `warning − start = 61 = 60 + 1` matches the expected `00, 00, 01, 01`, while `end`
        // is the same as in the Paralympic case.
        val state = viewModel(OmegaCountdown(start = 1_000, warning = 1_000 + 61, end = 1_000 + 90_061), GamesMode.Olympic).state.value

        assertEquals(listOf("00", "00", "01", "01"), listOf(state.daysLeft, state.hoursLeft, state.minutesLeft, state.secondsLeft))
    }
}
