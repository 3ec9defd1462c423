/*
 * Renders a media3 player inside Compose. VideoMedia watches the VideoState's player, video-track
 * selection and aspect ratio through snapshot flows whose collectors update the state. It then
 * stacks the surface, shutter, overlay, buffering indicator and controller in one Box, with later
 * children drawn on top. VideoSurface owns the platform surface view and attaches it to whichever
 * player is current, detaching it on change or disposal. resizeTo turns the aspect ratio into a
 * size modifier.
 */
package com.android.media.fragment

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import com.github.fengdai.compose.media.ResizeMode
import com.github.fengdai.compose.media.ShowBuffering
import com.github.fengdai.compose.media.SurfaceType

/**
 * Draws the player of [state] on a surface sized by [resizeMode], a black shutter until the first
 * frame, the [buffering] indicator as [showBuffering] asks, then [overlay] and [controller] on top.
 * A tap shows the controls, or hides them when [controllerHideOnTouch] is set and they are shown.
 */
@Composable
fun VideoMedia(
    state: VideoState,
    modifier: Modifier = Modifier,
    surfaceType: SurfaceType = SurfaceType.SurfaceView,
    resizeMode: ResizeMode = ResizeMode.Fit,
    keepContentOnPlayerReset: Boolean = false,
    controllerHideOnTouch: Boolean = true,
    showBuffering: ShowBuffering = ShowBuffering.Never,
    buffering: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
    overlay: (@Composable () -> Unit)? = null,
    controller: (@Composable (VideoState) -> Unit)? = null,
) {
    // Each effect restarts when its keys change; snapshotFlow emits the value on start and again
    // whenever the read state changes.
    LaunchedEffect(state) {
        snapshotFlow { state.player }.collect(PlayerReadyCollector(state))
    }
    // keepContentOnPlayerReset is a key here and below, so toggling it cancels these two
    // collectors and restarts them with the new flag.
    LaunchedEffect(state, keepContentOnPlayerReset) {
        snapshotFlow { state.player }.collect(PlayerAvailabilityCollector(keepContentOnPlayerReset, state))
    }
    LaunchedEffect(state, keepContentOnPlayerReset) {
        snapshotFlow { state.isVideoTrackSelected }.collect(BooleanStateCollector(state, keepContentOnPlayerReset))
    }
    LaunchedEffect(state) {
        snapshotFlow { state.videoAspectRatio }.collect(FloatValueCollector(state))
    }

    // The tap handler has no indication, so taps on the video show no ripple.
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // With hiding on, shown controls become hidden and hidden ones become shown; with it
            // off, every tap shows the controls.
            state.setControlsVisible(!(controllerHideOnTouch && state.isControlsShown))
            onClick()
        },
        contentAlignment = Alignment.Center,
    ) {
        val aspectRatio = state.contentAspectRatio
        // A ratio of 0 or less means unknown, so the surface fills the Box until a ratio arrives.
        val surfaceModifier =
            if (aspectRatio > 0f) Modifier.resizeTo(aspectRatio, resizeMode) else Modifier.matchParentSize()
        VideoSurface(state.player, surfaceType, surfaceModifier)
        if (state.isShutterClosed) {
            Box(modifier = Modifier.matchParentSize().background(Color.Black))
        }
        overlay?.invoke()
        val player = state.player
        // isLoading alone shows nothing; with WhenPlaying and no player, playWhenReady is null,
        // which is not true, so no indicator appears.
        val showIndicator = state.isLoading && when (showBuffering) {
            ShowBuffering.Never -> false
            ShowBuffering.Always -> true
            ShowBuffering.WhenPlaying -> player?.playWhenReady == true
        }
        if (showIndicator) {
            buffering?.invoke()
        }
        controller?.invoke(state)
    }
}

@Composable
private fun VideoSurface(player: Player?, surfaceType: SurfaceType, modifier: Modifier) {
    // Returns before any remember, so SurfaceType.None shows no surface and leaves the player
    // unattached.
    if (surfaceType == SurfaceType.None) return
    var view by remember { mutableStateOf<View?>(null) }
    // key recreates the view when surfaceType changes; the factory stores the new view, and that
    // state change reruns the effect below.
    key(surfaceType) {
        AndroidView(
            factory = { context ->
                val surface: View =
                    if (surfaceType == SurfaceType.TextureView) TextureView(context) else SurfaceView(context)
                surface.also { view = it }
            },
            modifier = modifier,
        )
    }
    // Keyed on player and view: changing either clears the old surface from the old player before
    // the new pair is attached.
    DisposableEffect(player, view) {
        val surface = view
        when (surface) {
            is TextureView -> player?.setVideoTextureView(surface)
            is SurfaceView -> player?.setVideoSurfaceView(surface)
        }
        onDispose {
            // Uses the surface and player captured at attach time, so disposal clears exactly what
            // was set.
            when (surface) {
                is TextureView -> player?.clearVideoTextureView(surface)
                is SurfaceView -> player?.clearVideoSurfaceView(surface)
            }
        }
    }
}

/** Sizes the surface to the video's aspect ratio the way [mode] asks. */
private fun Modifier.resizeTo(aspectRatio: Float, mode: ResizeMode): Modifier = when (mode) {
    ResizeMode.Fit -> aspectRatio(aspectRatio)
    // FixedWidth fills the width and derives the height, so 16:9 at 360 dp wide gives about 202 dp
    // tall.
    ResizeMode.FixedWidth -> fillMaxWidth().aspectRatio(aspectRatio, matchHeightConstraintsFirst = false)
    // FixedHeight fills the height and derives the width, so 9:16 at 640 dp high gives 360 dp
    // wide.
    ResizeMode.FixedHeight -> fillMaxHeight().aspectRatio(aspectRatio, matchHeightConstraintsFirst = true)
    ResizeMode.Fill -> fillMaxSize()
    // A ratio below 1, such as 0.5625, matches height first; a landscape ratio matches width
    // first.
    ResizeMode.Zoom -> fillMaxSize().aspectRatio(aspectRatio, matchHeightConstraintsFirst = aspectRatio < 1f)
}
