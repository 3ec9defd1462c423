package com.ixsafen.blazesdk.style.players.videos

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The buttons of the inline interactive videos player. */
@Keep
@Parcelize
data class BlazeVideosInlineInteractivePlayerButtonsStyle(
    var playPause: BlazeVideosPlayerButtonStyle,
    var mute: BlazeVideosPlayerButtonStyle,
    var fullScreen: BlazeVideosPlayerButtonStyle,
    var previous: BlazeVideosPlayerButtonStyle,
    var next: BlazeVideosPlayerButtonStyle,
    var replay: BlazeVideosPlayerButtonStyle,
    var share: BlazeVideosPlayerButtonStyle,
    var like: BlazeVideosPlayerButtonStyle,
    var settings: BlazeVideosPlayerButtonStyle,
    var exit: BlazeVideosPlayerButtonStyle,
) : BlazeParcelable
