/*
 * Draws a media seek bar with played and buffered progress that the user can drag to seek. During
 * a drag, local state holds the dragged position, and the bar shows it instead of the incoming
 * playback position. The caller's onSeek receives a value only when the drag stops. Every position
 * is clamped into 0..safeDuration. A small white dot is drawn separately over the bar as the thumb
 * and moved to the current position.
 */
package com.android.media.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.github.fengdai.compose.media.TimeBar
import com.github.fengdai.compose.media.TimeBarProgress
import com.github.fengdai.compose.media.TimeBarScrubber
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun OverlayPauseTimeBar(
    modifier: Modifier = Modifier,
    duration: Long,
    position: Long,
    bufferedPosition: Long,
    showThumb: Boolean,
    onSeek: (Long) -> Unit,
) {
    // A non-positive duration falls back to 1 so the progress ratio stays defined
    val safeDuration = duration.takeIf { it > 0 } ?: 1L
    // Scrub position in milliseconds, written by the TimeBar callbacks and read only while
    // dragging is true.
    val dragPosition = remember { mutableLongStateOf(0L) }
    // True from onScrubStart to onScrubStop; while set, the display uses dragPosition instead of
    // the position parameter.
    val dragging = remember { mutableStateOf(false) }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The callbacks already clamp dragPosition, so only the external values need coercing
        // here; for example, position 12000 with duration 10000 is shown as 10000.
        val currentPosition = if (dragging.value) dragPosition.longValue else position.coerceIn(0L, safeDuration)
        val buffered = bufferedPosition.coerceIn(0L, safeDuration)
        // Clamping again in onScrubStop keeps any value passed to onSeek inside 0..safeDuration.
        TimeBar(
            durationMs = safeDuration,
            positionMs = currentPosition,
            bufferedPositionMs = buffered,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.Center),
            enabled = true,
            onScrubStart = {
                dragPosition.longValue = it.coerceIn(0L, safeDuration)
                dragging.value = true
            },
            onScrubMove = {
                dragPosition.longValue = it.coerceIn(0L, safeDuration)
            },
            onScrubStop = {
                dragging.value = false
                onSeek(it.coerceIn(0L, safeDuration))
            },
            progress = { _, progressValue, bufferedValue ->
                TimeBarProgress(
                    played = progressValue,
                    buffered = bufferedValue,
                    modifier = Modifier.height(2.dp).align(Alignment.Center),
                    playedColor = Color.White,
                    bufferedColor = Color.White.copy(alpha = 0.3f),
                )
            },
            scrubber = ComposableSingletons.emptyContent
        )
        // Thumb follows the drag position, or the playback position when requested
        if (dragging.value || (showThumb && position > 0)) {
            val density = LocalDensity.current
            val thumbOffsetPx = with(density) {
                // Padding comes before BoxWithConstraints in the chain, so maxWidth is the width
                // left after the 16dp on each side.
                val trackWidthPx = maxWidth.toPx()
                // Worked example: with duration 60000, position 15000 and width 300px, progress is
                // 0.25, so the offset is 75px.
                val progress = currentPosition.toFloat() / safeDuration.toFloat()
                (trackWidthPx * progress).roundToInt()
            }
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // The shift is applied at draw time from the CenterStart spot, so an
                        // offset of 0 puts the dot's left edge at the start of the track.
                        translationX = thumbOffsetPx.toFloat()
                    }
                    .size(8.dp)
                    .align(Alignment.CenterStart),
                contentAlignment = Alignment.TopStart
            ) {
                // scrubbing follows the drag state, so the dot's look can change while the user
                // drags.
                TimeBarScrubber(
                    enabled = true,
                    scrubbing = dragging.value,
                    modifier = Modifier
                        .size(8.dp)
                        .background(Color.White.copy(alpha = 0.9f), CircleShape),
                    color = Color.White,
                )
            }
        }
    }
}
