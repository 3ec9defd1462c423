/*
 * Shared Compose pieces for the video controls: a translucent scrim colour, a row of play/pause
 * and skip buttons, and a Cast route button. playbackControls only reports taps. Pause clicks go
 * to onPauseClicked and skips go to onSeekChanged as signed seconds, leaving the player work to
 * the caller.
 */
package com.android.media.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.android.media.R
import com.android.translations.translatedString
import com.google.android.gms.cast.framework.CastButtonFactory
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.materials.HazeMaterials

/**
 * The pieces the video controls share: the scrim under them, the play/pause and skip row, and the
 * cast button.
 */
object VideoHelperViews {

    /**
     * Also tints the haze behind the centre play/pause button.
     */
    val scrimColor = Color(0x66000000)

    /** Skip back and forward by this many seconds; a live stream has no skip buttons. */
    private const val SKIP_SECONDS = 10

    @Composable
    fun playbackControls(
        isPlaying: Boolean,
        isLive: Boolean,
        onPauseClicked: () -> Unit,
        onSeekChanged: (Int) -> Unit,
        modifier: Modifier = Modifier,
        color: Color = Color.White,
        hazeState: HazeState,
    ) {
        // Buttons sit 32 dp apart and are centred vertically, so the larger centre button lines up
        // with the 28 dp skip icons.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onSeekChanged receives -10 here and +10 from the forward button; the caller turns
            // seconds into a position.
            if (!isLive) {
                ControllerIcon(
                    R.drawable.ic_rewind,
                    color,
                    Modifier.size(28.dp),
                    translatedString("video_player_rewind_accessibility"),
                ) { onSeekChanged(-SKIP_SECONDS) }
            }
            // Clip and haze come before padding, so the blur fills the whole circle: 16 dp of
            // padding on each side of a 32 dp icon gives a 64 dp disc.
            ControllerIcon(
                if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                color,
                Modifier
                    .clip(CircleShape)
                    .hazeEffect(hazeState, HazeMaterials.thin(scrimColor))
                    .padding(16.dp)
                    .size(32.dp),
                translatedString(if (isPlaying) "video_player_pause_accessibility" else "video_player_play_accessibility"),
                onPauseClicked,
            )
            if (!isLive) {
                ControllerIcon(
                    R.drawable.ic_forward,
                    color,
                    Modifier.size(28.dp),
                    translatedString("video_player_forward_accessibility"),
                ) { onSeekChanged(SKIP_SECONDS) }
            }
        }
    }

    @Composable
    fun chromeCastButton(modifier: Modifier = Modifier) {
        // factory runs once per view and wires the button to the Cast framework there; no update
        // lambda applies it again on recomposition.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                MediaRouteButton(context).also { CastButtonFactory.setUpMediaRouteButton(context, it) }
            },
        )
    }
}
