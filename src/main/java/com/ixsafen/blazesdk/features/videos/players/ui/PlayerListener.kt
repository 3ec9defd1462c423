/*
 * One method per page control or gesture, each returning nothing, so a page holder only reports
 * what the user asked for and its host decides what follows; only the like and CTA calls pass the
 * item they concern.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerControls

/** The host of the videos pager's page holders (the player fragment): what a page's buttons and gestures ask for. */
internal interface PlayerListener {
    fun onLikeClicked(likeable: PlayerControls)
    fun onPlayPauseClicked(shouldPlay: Boolean)
    fun onCtaClicked(playable: BlazePlayableItem)
    fun onMaximizeClicked()
    fun onMuteClicked(shouldMute: Boolean)
    fun onRewindGesture()
    fun onForwardGesture()
    fun onReplayClicked()
    fun onCloseClicked()
    fun onSettingsClicked()
    fun onShareClicked()
    fun onSkipNextClicked()
    fun onSkipPreviousClicked()
}
