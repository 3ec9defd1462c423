/*
 * Draws a full-size background box that turns taps into mute toggles and long presses into
 * hold-to-pause. A tap flips the shared muted flag, sets the player volume and raises the shared
 * mute indicator flag. A long press pauses a playing video and sets resumeOnRelease and the local
 * holding flag. Each press end is emitted into an interaction source as Release or Cancel. The
 * source's collector resumes playback and reports a resume event for the current page only when
 * both flags are set.
 */
package com.android.media.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import com.android.media.vertical.VerticalCard
import com.android.media.vertical.VerticalVideoController.VerticalVideoEvent

internal class GestureOverlay(
    private val card: VerticalCard,
    private val resumeOnRelease: androidx.compose.runtime.MutableState<Boolean>,
    private val onEvent: (VerticalVideoEvent, Int) -> Unit,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val backgroundBrush: Brush,
    private val muted: androidx.compose.runtime.MutableState<Boolean>,
    private val showMuteIndicator: androidx.compose.runtime.MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderGestureLayer()
    }

    @Composable
    fun renderGestureLayer() {
        // Remembered, so the collector and pointerInput stay keyed to the same instance across
        // recompositions.
        val source = remember { MutableInteractionSource() }
        // Set while a long press has paused the video
        val holding = remember { mutableStateOf(false) }

        // Keyed on the remembered source, so this collector starts once and runs for the life of
        // the composition.
        LaunchedEffect(source) {
            source.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release && readFlag(holding) && readFlag(resumeOnRelease)) {
                    // Plays only when the long press itself paused a playing video.
                    card.player.play()
                    // Cleared so a later release does not start playback again.
                    writeFlag(resumeOnRelease, false)
                    onEvent(VerticalVideoEvent.VERTICAL_VIDEO_RESUME, pagerState.currentPage)
                }
                // Every emitted Release or Cancel clears holding, so the next tap toggles mute
                // again; after a Cancel, resumeOnRelease stays set and the video stays paused.
                writeFlag(holding, false)
            }
        }
        val modifier = Modifier
            .fillMaxSize()
            .background(backgroundBrush)
        Box(
            modifier =
                modifier.pointerInput(source) {
                    detectTapGestures(
                        onTap = {
                            if (!readFlag(holding)) {
                                writeFlag(muted, !readFlag(muted))
                                // Volume follows the new flag: starting unmuted, a tap sets muted
                                // true and volume 0f, and the next tap restores 1f.
                                card.player.volume = if (readFlag(muted)) 0f else 1f
                                writeFlag(showMuteIndicator, true)
                            }
                        },
                        onLongPress = {
                            if (card.player.isPlaying) {
                                card.player.pause()
                                writeFlag(resumeOnRelease, true)
                            }
                            writeFlag(holding, true)
                        },
                        onPress = { offset: Offset ->
                            val press = PressInteraction.Press(offset)
                            try {
                                // tryAwaitRelease returns false when the press ends without a
                                // normal release, and that case is reported as Cancel.
                                if (tryAwaitRelease()) {
                                    source.emit(PressInteraction.Release(press))
                                } else {
                                    source.emit(PressInteraction.Cancel(press))
                                }
                            } catch (_: GestureCancellationException) {
                                // A cancelled gesture is also reported as Cancel, so the collector
                                // still clears holding.
                                source.emit(PressInteraction.Cancel(press))
                            }
                        },
                    )
                },
        )
    }

    companion object {
        private fun readFlag(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

        private fun writeFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
