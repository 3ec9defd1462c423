/*
 * Compose overlay for remote playback: a full-size scrimmed box with a top row carrying the back
 * action and centred playback controls. Playing status comes from the media state, live status
 * from the view model's lifecycle-aware UI state, and position from the controller's remote info
 * flow. Pause taps reload the controller before notifying the view model, and seeks jump relative
 * to the remote position before resuming playback.
 */
package com.android.media.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.media.PlayerController
import com.android.media.RemotePlayerInfo
import com.android.media.model.MediaState
import com.android.media.viewmodel.PlayerViewModel
import dev.chrisbanes.haze.HazeState

@Composable
fun RemoteVideoControls(
    mediaState: State<MediaState?>,
    videoInterface: PlayerViewModel,
    modifier: Modifier = Modifier,
    primaryColorArg: Long,
    secondaryColorArg: Long,
    hazeState: HazeState,
    onBack: () -> Unit = {})
{
    
    val viewState by videoInterface.uiState.collectAsStateWithLifecycle()
    val player = videoInterface.player

    Box(
        modifier = Modifier.fillMaxSize().background(VideoHelperViews.scrimColor),
        contentAlignment = Alignment.TopStart
    ) {
        
        TopControllerRow(Color(primaryColorArg),
                modifier = Modifier.align(Alignment.TopCenter), onBack)
        // The derived state recomposes readers only when the playing boolean flips, not on every
        // media state change, because its lambda reads mediaState.value.
        val isPlaying = remember {
            derivedStateOf { isStateReady(mediaState) }
        }

        // Read inside the seek callback rather than here, so each seek uses the latest position.
        val remoteInfo = player.observeRemotePlayerInfo().collectAsState()

        VideoHelperViews.playbackControls(
            isPlaying.value,
            viewState.isLive,
            onPauseClicked = { toggleOverlay(player, videoInterface, isPlaying) },
            onSeekChanged = { seek ->
               onSeekChanged(remoteInfo, player, videoInterface, seek)
            },
            modifier = Modifier.align(Alignment.Center),
            color = Color(primaryColorArg),
            hazeState = hazeState
        )
    }
}

private fun isStateReady(state: State<MediaState?>): Boolean {
    return state.value?.playbackMode == MediaState.PlaybackMode.Playing
}

/**
 * playClicked receives whether playback was playing at tap time, and the view model is notified
 * after the reload is requested.
 */
private fun toggleOverlay(player: PlayerController, viewModel: PlayerViewModel, isPlaying: State<Boolean>) {
    player.reload()
    viewModel.onPauseClicked(playClicked = isPlaying.value)
}

private fun onSeekChanged(
    state: State<RemotePlayerInfo?>,
    player: PlayerController,
    viewModel: PlayerViewModel,
    offset: Int) {
    // For example, offset 10 with position 5000 seeks to 5010, and play() then resumes playback.
    val info = state.value
    // Seeks relative to the current remote position; without position info the offsets cancel out to 0
    player.seekTo(offset + (info?.position ?: -offset))
    viewModel.play()
}
