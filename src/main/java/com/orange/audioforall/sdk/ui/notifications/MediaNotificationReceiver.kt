/*
 * Takes notification media-button broadcasts and forwards them to the injected player's media
 * session after the base receiver has handled them.
 */
package com.orange.audioforall.sdk.ui.notifications

import android.content.Context
import android.content.Intent
import androidx.media.session.MediaButtonReceiver
import com.orange.audioforall.sdk.domain.player.AudioPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MediaNotificationReceiver : BaseNotificationReceiver() {

    @Inject
    lateinit var audioPlayer: AudioPlayer

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects audioPlayer during super.onReceive, so this call must come before the field
        // is read.
        super.onReceive(context, intent)

        context?.run {
            MediaButtonReceiver.handleIntent(audioPlayer.mediaSession, intent)
        }
    }
}
