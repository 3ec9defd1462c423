package com.ixsafen.blazesdk.style.players.videos

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The buttons of the full-screen videos player. */
@Keep
@Parcelize
data class BlazeVideosPlayerButtonsStyle(
    var exit: BlazeVideosPlayerButtonStyle,
    var share: BlazeVideosPlayerButtonStyle,
    var settings: BlazeVideosPlayerButtonStyle,
    var mute: BlazeVideosPlayerButtonStyle,
    var like: BlazeVideosPlayerButtonStyle,
    var playPause: BlazeVideosPlayerButtonStyle,
    var previous: BlazeVideosPlayerButtonStyle,
    var next: BlazeVideosPlayerButtonStyle,
    var replay: BlazeVideosPlayerButtonStyle,
    var fullScreen: BlazeVideosPlayerButtonStyle,
) : BlazeParcelable
