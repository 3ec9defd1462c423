/*
 * Fills MediaNotificationReceiver's audioPlayer from the Hilt entry point on the first broadcast
 * that carries a context. Subclasses must call super.onReceive before they touch audioPlayer.
 */
package com.orange.audioforall.sdk.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orange.audioforall.sdk.domain.player.AudioPlayerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Base of the Hilt receiver: onReceive hands the receiver its AudioPlayer before the subclass
 * uses it.
 */
abstract class BaseNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The cast throws ClassCastException for any subclass other than
        // MediaNotificationReceiver.
        val receiver = this as MediaNotificationReceiver
        if (context != null && !receiver.isAudioPlayerSet()) {
            receiver.audioPlayer = EntryPointAccessors
                .fromApplication(context.applicationContext, AudioPlayerEntryPoint::class.java)
                .audioPlayer()
        }
    }

    /**
     * Any throw while reading audioPlayer counts as unset, and a clean read counts as already set,
     * so the lookup runs at most once per instance.
     */
    private fun MediaNotificationReceiver.isAudioPlayerSet() = runCatching { audioPlayer }.isSuccess
}
