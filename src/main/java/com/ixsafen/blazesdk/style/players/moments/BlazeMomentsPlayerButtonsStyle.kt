/*
 * Holds one style per fixed moments button plus the app's custom bottom-stack buttons, and derives
 * the full bottom-stack order by appending each custom button's id after the fixed Like, Share and
 * Captions entries. Captions defaults to a hidden default button, and the custom list defaults to
 * empty.
 */
package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.IPlayerCustomActionButton
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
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
    var captions: BlazeMomentsPlayerButtonStyle = BlazeMomentsPlayerButtonStyle.createDefault().apply { visible = false },
    var bottomStackCustomActionButtons: List<BlazeMomentsPlayerCustomActionButton> = emptyList(),
) : BlazeParcelable {

    /** The bottom stack in its order (like, share, captions), then the app's custom buttons. */
    val bottomStackOrderMergedWithMissingCustomActionButtons: List<BottomStackButtons>
        get() = listOf(BottomStackButtons.Like, BottomStackButtons.Share, BottomStackButtons.Captions) +
            bottomStackCustomActionButtons.map { BottomStackButtons.Custom(it.customParams.id) }


    /** The buttons that can stand in the player's bottom stack. */
    sealed class BottomStackButtons {
        /**
         * Fixed entries are singletons; Custom is a data class, so two entries with equal ids
         * compare equal. With customs of ids "a" and "b" the merged order is Like, Share,
         * Captions, Custom("a"), Custom("b"), whether or not captions is visible.
         */
        object Like : BottomStackButtons()
        object Share : BottomStackButtons()
        object Captions : BottomStackButtons()
        data class Custom(val id: String) : BottomStackButtons()
    }
}

/** A button of the app's own in the player's bottom stack (its params say which and when it shows). */
@Keep
@Parcelize
data class BlazeMomentsPlayerCustomActionButton(
    override val customParams: BlazePlayerCustomActionButtonParams,
    override val style: BlazeMomentsPlayerButtonStyle,
) : IPlayerCustomActionButton, BlazeParcelable
