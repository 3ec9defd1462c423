/*
 * Drives a countdown clock: on creation and on every retry, it asks whether the paralympic game
 * applies, fetches the countdown endpoint and reads the seconds remaining for that game. A
 * non-positive value hides the clock. Otherwise the injected timer runs, each tick writes
 * zero-padded days, hours, minutes and seconds into a Compose state, and finishing hides the clock
 * again.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.usecase.OmegaCountdownUseCase
import com.android.componentscore.uistate.OmegaClockState
import com.android.componentscore.viewmodel.ProgressViewModel
import com.android.coreui.usecase.IsParalympicUseCase
import com.brinotix.common.ui.utils.CountdownTimer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CountdownViewModel @Inject constructor(
    private val omegaCountdown: OmegaCountdownUseCase,
    private val paralympicGameUseCase: IsParalympicUseCase,
    private val timer: CountdownTimer,
    application: Application
) : AndroidViewModel(application), ProgressViewModel {

    /**
     * Read-only view of uiStateMutable for the UI; readers see each new copy assigned by a tick or
     * a hide.
     */
    override val state: State<OmegaClockState>
        get() = uiStateMutable

    private val uiStateMutable: MutableState<OmegaClockState> = mutableStateOf(OmegaClockState())

    private val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
    /**
     * Pattern "#00" pads to at least two digits but never truncates, so 5 becomes "05" and 123
     * days stays "123"; the digits follow the default locale as it was when the view model was
     * built.
     */
    private val decimalFormat = DecimalFormat("#00", decimalFormatSymbols)

    init {
        startCountdown()
    }

    override fun onRetry() = startCountdown()

    fun startCountdown() {
        viewModelScope.launch {
            val countdownIsParalympic = paralympicGameUseCase.isParalympic()
            val omegaCountdownEndpoint = omegaCountdown.getOmegaCountdownEndpoint()
            val remaining = omegaCountdownEndpoint
                .getRemaining(countdownIsParalympic)
            // Zero or negative seconds means the target has passed, so the clock is hidden and no
            // timer starts.
            if (remaining <= 0) {
                uiStateMutable.value = uiStateMutable.value.copy(isVisible = false)
            } else {
                // Remaining seconds become milliseconds for the timer; each tick strips whole
                // units largest first, e.g. 90061000 ms gives 1 day, leaving 3661000, which gives
                // 1 hour, leaving 61000, which gives 1 minute and 1 second.
                timer.start(
                    timeleft = TimeUnit.SECONDS.toMillis(remaining),
                    onTick = { millisUntilFinished ->
                        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                        val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                        val hours = TimeUnit.MILLISECONDS.toHours(afterDays)
                        val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
                        val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes)
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes)
                        uiStateMutable.value = uiStateMutable.value.copy(
                            daysLeft = decimalFormat.format(days),
                            hoursLeft = decimalFormat.format(hours),
                            minutesLeft = decimalFormat.format(minutes),
                            secondsLeft = decimalFormat.format(seconds),
                            isVisible = true
                        )
                    },
                    onFinish = {
                        uiStateMutable.value = uiStateMutable.value.copy(isVisible = false)
                    }
                )
            }
        }
    }
}
