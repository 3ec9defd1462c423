/*
 * Compose bar bound to AudioPlayer's session flow. It recomposes on each play, pause or stop, and
 * it calls pause or resume on the same player that the system media controls drive. By default the
 * player is the application singleton from the Hilt entry point. A caller may pass another player,
 * and the bar then reads and drives only that one.
 */
package com.orange.audioforall.sdk.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.orange.audioforall.sdk.domain.player.AudioPlayer
import com.orange.audioforall.sdk.domain.player.AudioPlayerEntryPoint
import com.orange.audioforall.sdk.domain.sessions.Session
import dagger.hilt.android.EntryPointAccessors

/**
 * Bar for the session being listened to: its title, a play/pause button, and a tap that hands the
 * session to [onSessionClick]. Shows nothing when no session is held. Collapsed, the title keeps
 * to one line; expanded, it shows in full.
 */
@Composable
fun MiniPlayer(
    onSessionClick: (Session) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    player: AudioPlayer = rememberAudioPlayer()
) {
    // Collected as Compose state, so every new Session value recomposes the bar.
    val session by player.session.collectAsState()
    // Returning here emits nothing, so the bar takes no space while no session is held.
    val current = session ?: return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onSessionClick(current) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = current.title,
            modifier = Modifier.weight(1f),
            maxLines = if (expanded) Int.MAX_VALUE else 1,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The choice uses the isPlaying of the snapshot drawn now. The new state comes back
        // through the flow, which flips the icon on the next recomposition.
        IconButton(onClick = { if (current.isPlaying) player.pause() else player.resume() }) {
            Icon(
                imageVector = if (current.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = current.title,
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
private fun rememberAudioPlayer(): AudioPlayer {
    val context = LocalContext.current.applicationContext
    // Keyed on the application context, the entry point lookup runs once and survives
    // recompositions.
    return remember(context) {
        EntryPointAccessors.fromApplication(context, AudioPlayerEntryPoint::class.java).audioPlayer()
    }
}
