/*
 * Shows a like button and a like count for a playable item, driven by the PlayerControls that
 * PlayableLikesHelper returns for it. bindPlayable copies that state into the views and wires the
 * click. Each tap runs toggleLike, which changes the controls in place, redraws the button and
 * count, then passes the same controls to the caller's callback.
 */
package com.ixsafen.blazesdk.features.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixsafen.blazesdk.databinding.LikesContainerViewBinding
import com.ixsafen.blazesdk.extentions.animateAndVibrate
import com.ixsafen.blazesdk.players.extensions.applyCustomImage
import com.ixsafen.blazesdk.players.extensions.setPlayableItemViewVisibility
import com.ixsafen.blazesdk.players.extensions.setPlayerButtonUi
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayableLikesHelper
import com.ixsafen.blazesdk.players.models.PlayerControls
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerButtonStyle

@Suppress("MagicNumber")
internal class BlazeLikesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views are added straight into this
     * LinearLayout.
     */
    private val binding: LikesContainerViewBinding =
        LikesContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindPlayable(
        playable: BlazePlayableItem,
        buttonStyle: BlazeMomentsPlayerButtonStyle,
        onLikeClicked: (controls: PlayerControls) -> Unit,
    ) {
        val likeButton = binding.likeButton
        // If controlsFor returns null, the selection, click listener and count are left as they
        // were, and only the style and visibility below are applied.
        PlayableLikesHelper.controlsFor(playable)?.let { controls ->
            likeButton.isSelected = controls.isMuted
            updateLikesCount(controls)
            likeButton.setOnClickListener { toggleLike(controls, likeButton, buttonStyle, onLikeClicked) }
        }
        likeButton.setPlayerButtonUi(buttonStyle, playerType = playable.type)
        setPlayableItemViewVisibility(buttonStyle.visible, buttonStyle.isVisibleForAds, playable.type is PlayerItem.AdItem)
    }

    private fun toggleLike(
        playerControl: PlayerControls,
        likeButton: ImageView,
        buttonStyle: IPlayerItemButtonStyle,
        onLikeClicked: (controls: PlayerControls) -> Unit,
    ) {
        likeButton.animateAndVibrate()

        // position itself never changes here; volume moves to one above or one below it, and that
        // decides visibility in updateLikesCount. With position 10, selecting sets volume 11 and
        // hides the count, while deselecting sets volume 9 and shows it.
        playerControl.isMuted = !playerControl.isMuted
        if (playerControl.isMuted) {
            playerControl.volume = playerControl.position + 1
        } else {
            playerControl.volume = playerControl.position - 1
        }

        likeButton.isSelected = playerControl.isMuted
        likeButton.applyCustomImage(buttonStyle.customImage)
        updateLikesCount(playerControl)
        // Called last, so the callback sees the controls already flipped and the views already
        // redrawn.
        onLikeClicked(playerControl)
    }

    private fun updateLikesCount(controls: PlayerControls) {
        val likesCount = binding.likesCount
        likesCount.text = "${controls.position}"
        likesCount.contentDescription = "${controls.position} likes"
        val shouldShow = controls.position > controls.volume
        // Hidden counts keep their space in the layout
        likesCount.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }
}
