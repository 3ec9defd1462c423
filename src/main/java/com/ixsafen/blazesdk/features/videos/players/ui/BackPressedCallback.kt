/*
 * Sends the system back press to the videos player's exit with BACK_BUTTON; the callback is
 * enabled from creation and does nothing while the activity holds no player.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.activity.OnBackPressedCallback
import com.ixsafen.blazesdk.players.models.ExitReason

/** Back leaves the videos player through its exit, so the exit is tracked as a back press. */
internal class BackPressedCallback(private val activity: VideosPlayerActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.videosPlayer?.exit(ExitReason.BACK_BUTTON)
    }
}
