/*
 * Holds one style per fixed stories button plus the app's custom top-stack buttons, and derives
 * the top-stack order by appending each custom id after Exit, Captions, Mute and Share. Captions
 * defaults to a hidden default button, and the custom list defaults to empty.
 */
package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.IPlayerCustomActionButton
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The stories player's buttons. */
@Keep
@Parcelize
data class BlazeStoryPlayerButtonsStyle(
    var exit: BlazeStoryPlayerButtonStyle,
    var mute: BlazeStoryPlayerButtonStyle,
    var share: BlazeStoryPlayerButtonStyle,
    var captions: BlazeStoryPlayerButtonStyle = BlazeStoryPlayerButtonStyle.createDefault().apply { visible = false },
    var topStackCustomActionButtons: List<BlazeStoryPlayerCustomActionButton> = emptyList(),
) : BlazeParcelable {

    /** The top stack in its order (exit, captions, mute, share), then the app's custom buttons. */
    val topStackOrderMergedWithMissingCustomActionButtons: List<TopStackButtons>
        get() = listOf(TopStackButtons.Exit, TopStackButtons.Captions, TopStackButtons.Mute, TopStackButtons.Share) +
            topStackCustomActionButtons.map { TopStackButtons.Custom(it.customParams.id) }


    /** The buttons that can stand in the player's top stack. */
    sealed class TopStackButtons {
        /**
         * The derived order puts Captions second, not in this declaration order. With one custom
         * id "a" the list is Exit, Captions, Mute, Share, Custom("a"); custom ids are mapped as
         * they stand, duplicates included.
         */
        object Exit : TopStackButtons()
        object Mute : TopStackButtons()
        object Share : TopStackButtons()
        object Captions : TopStackButtons()
        data class Custom(val id: String) : TopStackButtons()
    }
}

/** A button of the app's own beside the player's (its params say which and when it shows). */
@Keep
@Parcelize
data class BlazeStoryPlayerCustomActionButton(
    override val customParams: BlazePlayerCustomActionButtonParams,
    override val style: BlazeStoryPlayerButtonStyle,
) : IPlayerCustomActionButton, BlazeParcelable
