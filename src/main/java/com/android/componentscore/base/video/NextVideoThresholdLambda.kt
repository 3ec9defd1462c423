/*
 * A suspend callback that recomputes the shared Boolean state from the controller's duration and
 * position on each call. The scope argument is not used.
 */
package com.android.componentscore.base.video

import androidx.compose.runtime.MutableState
import com.android.media.fragment.ControllerState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

internal class NextVideoThresholdLambda(
    private val controllerState: ControllerState,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Flags when less than five seconds of playback remain.
    override suspend fun invoke(scope: CoroutineScope) {
        val remainingMillis = controllerState.duration - controllerState.position
        // For example, a duration of 60000 and a position of 56000 leave 4000 ms, which is below
        // 5000, so the state becomes true. At a position of 55000, exactly 5000 remain and it is
        // false.
        state.value = remainingMillis < 5L.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }
}
