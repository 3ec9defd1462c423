package com.orange.audioforall.sdk.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.orange.audioforall.sdk.domain.player.AudioPlayer
import com.orange.audioforall.sdk.domain.player.AudioPlayerEntryPoint
import com.orange.audioforall.sdk.domain.sessions.Session
import dagger.hilt.android.EntryPointAccessors

/**
 * Bar for the session being listened to: its title, a play/pause toggle, and a tap that hands the
 * session to [onSessionClick]. Shows nothing when no session is held. Expanded adds the session
 * state under the title.
 */
@Composable
fun MiniPlayer(
    onSessionClick: (Session) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    player: AudioPlayer = rememberAudioPlayer()
) {
    val session by player.session.collectAsState()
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
            text = if (expanded) "${current.title}\n${current.sessionId}" else current.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface
        )
        TextButton(onClick = { if (current.isPlaying) player.pause() else player.resume() }) {
            Text(if (current.isPlaying) "Pause" else "Play")
        }
    }
}

@Composable
private fun rememberAudioPlayer(): AudioPlayer {
    val context = LocalContext.current.applicationContext
    return remember(context) {
        EntryPointAccessors.fromApplication(context, AudioPlayerEntryPoint::class.java).audioPlayer()
    }
}
