/*
 * Shows or hides the overlay that blocks touches on the moments player, based on the
 * UserInteractionState value passed in.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.view.View
import com.ixsafen.blazesdk.players.models.UserInteractionAllowed
import com.ixsafen.blazesdk.players.models.UserInteractionBlocked
import com.ixsafen.blazesdk.players.models.UserInteractionState

/** Handles block user visibility events from the block user visibility flow. */
internal class BlockUserVisibilityHandler(val playerView: MomentsPlayerView) {

    /**
     * Does nothing. Registering it makes the overlay clickable, so taps land on the overlay
     * instead of the views beneath it.
     */
    private fun ignoreClick(view: View) {
    }

    suspend fun invokeSuspend(blockVisibility: UserInteractionState) {
        val binding = playerView.binding
        when (blockVisibility) {
            UserInteractionBlocked -> {
                binding.blazeMomentsBlockUserInteraction.visibility = View.VISIBLE
                binding.blazeMomentsBlockUserInteraction.setOnClickListener(::ignoreClick)
            }
            UserInteractionAllowed -> {
                // The no-op listener set in the blocked branch stays attached, but a GONE view
                // receives no touches.
                binding.blazeMomentsBlockUserInteraction.visibility = View.GONE
            }
        }
    }
}
