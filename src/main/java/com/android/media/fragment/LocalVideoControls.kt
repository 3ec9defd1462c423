/*
 * Draws a video player's overlay: a subtitle view fed by the player's cues and, while controls are
 * shown, a scrim with cast and share buttons at the top, playback controls in the centre, and a
 * bottom row with a time label, a seek bar and subtitle and fullscreen buttons. LocalVideoControls
 * refreshes ControllerState on a timer and reads visibility from VideoState. User actions go both
 * to ControllerState (toggle, seek) and to PlayerViewModel (play, pause reporting). Scrubbing on
 * the time bar is passed up to become a key of the auto-hide effect, and formatTime turns
 * milliseconds into the labels shown.
 */
@file:UnstableApi

package com.android.media.fragment

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.SubtitleView
import com.android.media.R
import com.android.media.components.ClickableTextureView
import com.android.media.viewmodel.PlayerViewModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.github.fengdai.compose.media.TimeBar
import com.github.fengdai.compose.media.TimeBarProgress
import com.github.fengdai.compose.media.TimeBarScrubber
import dev.chrisbanes.haze.HazeState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * The subtitle view sits outside the Crossfade, so subtitles stay visible whether or not the
 * controls are shown.
 */
@Composable
@JvmName("LocalVideoControls")
fun LocalVideoControls(
    videoState: VideoState,
    controllerState: ControllerState,
    videoInterface: PlayerViewModel,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.White,
    backgroundColor: Color = Color.Black,
    hazeState: HazeState,
    onShare: () -> Unit = {},
    onSubtitles: () -> Unit = {},
    onFullscreen: () -> Unit = {},
) {
    val context = LocalContext.current
    
    val dimens = ThemeValues.dimension
    val videoPlayer = videoInterface.player.player
    val uiState by videoInterface.uiState.collectAsStateWithLifecycle()

    // Remembered so one SubtitleView instance survives recomposition; the cue listener writes into
    // it and the AndroidView factory hands the same instance to the layout.
    val subtitleView = remember { SubtitleView(context) }

    // Keyed on the player, so if the player instance changes the listener is removed from the old
    // one before a new listener is added to the new one.
    DisposableEffect(videoPlayer) {
        val subtitleListener = SubtitleCueListener(subtitleView)
        videoPlayer.addListener(subtitleListener)
        onDispose {
            videoPlayer.removeListener(subtitleListener)
        }
    }


    // Refreshes the controller state (position, buffering) every 200 ms
    LaunchedEffect(Unit) {
        // The loop ends only when the composable leaves composition, which cancels this coroutine
        // at its delay.
        while (true) {
            delay(200)
            controllerState.refresh()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimens.subtitleBottomPadding),
            factory = { subtitleView },
        )

        // When isControlsShown is false, this branch renders nothing, so the fade goes from the
        // full control overlay to an empty area.
        Crossfade(
            modifier = Modifier.fillMaxSize(),
            targetState = videoState.isControlsShown,
            label = "video controls crossface"
        ) { isControlsShown ->

            if (isControlsShown) {
                // Remembered inside the shown branch, so this state starts as false again each
                // time the controls reappear.
                var isScrubbing by remember { mutableStateOf(false) }
                val shouldAutoHide = !videoState.isLoading && !isScrubbing
                var timesShownSinceStartedScrubbing by remember { mutableStateOf(0) }
                // The effect restarts whenever a key changes; for example, when scrubbing ends,
                // shouldAutoHide becomes true and a new AutoHideCoroutine block launches with that
                // value.
                LaunchedEffect(
                    shouldAutoHide,
                    timesShownSinceStartedScrubbing,
                    block = AutoHideCoroutine(shouldAutoHide, videoState)
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(VideoHelperViews.scrimColor),
                    contentAlignment = Alignment.TopStart
                ) {

                    TopControllerRow(
                        contentColor,
                        Modifier.align(Alignment.TopCenter),
                        onShare
                    )

                    // The seek lambda converts the amount from seconds to milliseconds and adds it
                    // to the current position, so position 30000 with amount 10 seeks to 40000,
                    // and a negative amount rewinds. After seeking, it calls play.
                    VideoHelperViews.playbackControls(
                        controllerState.isPlaying,
                        uiState.isLive,
                        {
                            // The toggle runs first, so onPauseClicked reads isPlaying only after
                            // togglePlayPause has been called.
                            controllerState.togglePlayPause()
                            videoInterface.onPauseClicked(controllerState.isPlaying)
                        },
                        { amount ->
                            controllerState.seek(controllerState.position + TimeUnit.SECONDS.toMillis(amount.toLong()))
                            videoInterface.play()
                        },
                        Modifier.align(Alignment.Center),
                        contentColor,
                        hazeState
                    )

                    // onScrubbing writes isScrubbing, which feeds shouldAutoHide above; the last
                    // lambda resumes playback after a scrub seek.
                    BottomControllerRow(
                        controllerState,
                        contentColor,
                        Modifier.align(Alignment.BottomCenter),
                        onSubtitles,
                        onFullscreen,
                        onScrubbing = {
                            isScrubbing = it
                        },
                        { videoInterface.play() }
                    )
                }
            }
        }
    }
}

@Composable
private fun TimePosition(
    controllerState: ControllerState,
    color: Color,
    modifier: Modifier = Modifier
) {
    val typography = ThemeValues.typography

    // Each label is re-formatted only when the value it is keyed on changes, not on every
    // recomposition.
    val position = remember(controllerState.position) { controllerState.position.formatTime() }
    val duration = remember(controllerState.duration) { controllerState.duration.formatTime() }
    // The value is computed from duration minus position and clamped at zero. For example,
    // position 95000 with duration 90000 gives 0 and shows "-00:00" rather than a negative time.
    val timeRemaining = remember(controllerState.remainingTime) {
        (controllerState.duration - controllerState.position).coerceAtLeast(0L).formatTime()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // isTimeRemaining picks between a single countdown label and the "position / duration"
        // pair.
        if (controllerState.isTimeRemaining) {
            Text(
                text = "-$timeRemaining",
                color = color,
                style = typography.timeStyle
            )
        } else {
            Text(
                text = "$position / ",
                color = color,
                style = typography.timeStyle
            )
            // The duration is drawn in semi-transparent white (alpha 0x99), so it reads as
            // secondary next to the position.
            Text(
                text = "$duration",
                color = Color(0x99FFFFFF),
                style = typography.timeStyle
            )
        }
    }
}

@Composable
fun TopControllerRow(
    color: Color,
    modifier: Modifier = Modifier,
    onShare: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // Arrangement.End pushes both buttons to the right edge, with the cast button placed
        // before share.
        VideoHelperViews.chromeCastButton(
            modifier = Modifier.padding(top = 12.dp, end = 16.dp),
        )

        ControllerIcon(
            iconRes = R.drawable.ic_share,
            color = color,
            modifier = Modifier
                .padding(top = 12.dp, end = 16.dp)
                .size(20.dp),
            contentDescriptionLabel = translatedString("video_player_share_accessibility"),
            onClick = onShare
        )
    }
}

@Composable
internal fun BottomControllerRow(
    controllerState: ControllerState,
    color: Color,
    modifier: Modifier = Modifier,
    onSubtitles: () -> Unit = {},
    onFullscreen: () -> Unit = {},
    onScrubbing: (Boolean) -> Unit = {},
    onPlay: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        TimePosition(
            controllerState,
            color,
            Modifier.align(Alignment.BottomStart).padding(start = 16.dp, bottom = 12.dp)
        )

        val duration = controllerState.duration
        // Position and buffered position are clamped to the duration so the bar never draws past
        // its end; position 12000 with duration 10000 draws at 10000.
        val position = minOf(controllerState.position, duration)
        val bufferedPosition = minOf(controllerState.bufferedPosition, duration)
        // systemGestureExclusion keeps system edge gestures from taking horizontal drags on the
        // bar. On release, scrubbing is cleared, the player seeks to the released position, and
        // then onPlay resumes playback. The progress drawer ignores the scrubbed value.
        TimeBar(
            durationMs = duration,
            positionMs = position,
            bufferedPositionMs = bufferedPosition,
            modifier = Modifier
                .systemGestureExclusion()
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(4.dp),
            scrubberCenterAsAnchor = false,
            onScrubStart = { onScrubbing(true) },
            onScrubStop = {
                onScrubbing(false)
                controllerState.seek(it)
                onPlay()
            },
            progress = { played, scrubbed, buffered ->
                TimeBarProgress(played, buffered, playedColor = ThemeValues.controls.red)
            },
            scrubber = { enabled, scrubbing ->
                TimeBarScrubber(enabled, scrubbing)
            }
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ControllerIcon(
                R.drawable.ic_subtitles,
                color,
                Modifier.padding(end = 16.dp).size(20.dp),
                translatedString("video_player_subtitles_accessibility"),
                onSubtitles
            )

            ControllerIcon(
                R.drawable.ic_fullscreen,
                color,
                Modifier.size(20.dp),
                translatedString("video_player_fullscreen_accessibility"),
                onFullscreen
            )
        }

    }
}

@Composable
fun ControllerIcon(
    @DrawableRes iconRes: Int,
    color: Color,
    modifier: Modifier = Modifier,
    contentDescriptionLabel: String,
    onClick: () -> Unit = {}
) {
    // The icon is passed as the content of ClickableTextureView, together with the modifier, the
    // accessibility label and the click handler. The Image itself gets a null content description.
    ClickableTextureView(
        modifier,
        contentDescriptionLabel,
        onClick
    ) {
        Image(
            painter = painterResource(iconRes),
            null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(color)
        )
    }
}

/**
 * Negative input shows as 00:00. Otherwise the milliseconds are split into whole seconds, minutes
 * and hours: 3725000 gives 3725 s, 62 min and 1 h, so "01:02:05", while 125000 gives "02:05". In
 * the two-field case minutes are not wrapped, but they are below 60 whenever hours is zero.
 */
private fun Long.formatTime(): String {
    val millis = this
    val (seconds, minutes, hours) = if (millis < 0) {
        Triple(0L, 0L, 0L)
    } else {
        val totalSeconds = millis / 1000
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60
        Triple(totalSeconds, totalMinutes, totalHours)
    }
    // The hours field appears only when the time is at least one hour.
    if (hours != 0L) {
        return String.format("%02d:%02d:%02d", hours, minutes % 60, seconds % 60)
    }
    return String.format("%02d:%02d", minutes, seconds % 60)
}
