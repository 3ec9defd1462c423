/*
 * Runs the up-next countdown on its own scope. show replaces the item, and startCountdown ticks
 * countdownFlow down to zero and then sets visibleFlow. dismiss hides the prompt, and at most one
 * countdown job is kept.
 */
package com.android.media.upNext

import com.android.media.model.MediaMetadata
import com.android.media.utilities.secondsToMillis

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class UpNextControllerImpl : UpNextController, CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
    override val itemFlow: MutableStateFlow<MediaMetadata?> = MutableStateFlow(null)
    override val countdownFlow = MutableStateFlow(0L)
    override val visibleFlow = MutableStateFlow(false)
    private var countdownJob: Job? = null

    override fun show(mediaMetadata: MediaMetadata?) {
        // Showing the same item again leaves any running countdown untouched.
        if (mediaMetadata != itemFlow.value) {
            itemFlow.value = mediaMetadata
            countdownJob?.cancel()
        }
    }

    override fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = launch(Dispatchers.Default) {
            countdownFlow.value = COUNTDOWN_SECONDS.secondsToMillis()
            // If the start value is 5000 ms, the loop runs 100 ticks of 50 ms each.
            while (isActive && countdownFlow.value > 0) {
                countdownFlow.value -= TICK_MILLIS
                delay(TICK_MILLIS)
            }
            // A countdown cancelled by show, dismiss or a restart never makes the prompt visible.
            if (isActive) {
                visibleFlow.value = true
            }
        }
    }

    override fun dismiss(mediaMetadata: MediaMetadata?) {
        countdownJob?.cancel()
        visibleFlow.value = false
    }

    companion object {
        const val COUNTDOWN_SECONDS = 5
        private const val TICK_MILLIS = 50L
    }
}
