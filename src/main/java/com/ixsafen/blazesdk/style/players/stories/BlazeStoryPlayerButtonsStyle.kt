package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The stories player's buttons. */
@Keep
@Parcelize
data class BlazeStoryPlayerButtonsStyle(
    var exit: BlazeStoryPlayerButtonStyle,
    var mute: BlazeStoryPlayerButtonStyle,
    var share: BlazeStoryPlayerButtonStyle,
) : BlazeParcelable {

    /** The buttons that can stand in the player's top stack. */
    sealed class TopStackButtons {
        object Exit : TopStackButtons()
        object Mute : TopStackButtons()
        object Share : TopStackButtons()
        object Captions : TopStackButtons()
    }
}
