package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The moments player's buttons. */
@Keep
@Parcelize
data class BlazeMomentsPlayerButtonsStyle(
    var exit: BlazeMomentsPlayerButtonStyle,
    var like: BlazeMomentsPlayerButtonStyle,
    var mute: BlazeMomentsPlayerButtonStyle,
    var share: BlazeMomentsPlayerButtonStyle,
    var play: BlazeMomentsPlayerButtonStyle,
) : BlazeParcelable {

    /** The buttons that can stand in the player's bottom stack. */
    sealed class BottomStackButtons {
        object Like : BottomStackButtons()
        object Share : BottomStackButtons()
        object Captions : BottomStackButtons()
    }
}
