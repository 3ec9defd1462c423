/*
 * Shows or hides the overlay that blocks touches on the video player, depending on whether the
 * collected state is BlockedState or EnabledState.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import android.view.View
import com.ixsafen.blazesdk.players.models.BlockedState
import com.ixsafen.blazesdk.players.models.EnabledState
import com.ixsafen.blazesdk.players.models.PlayerModelBase

internal suspend fun PlayerFragment.BlockInteractionCollector(state: PlayerModelBase) {
    when (state) {
        BlockedState -> {
            binding.blazeVideosBlockUserInteraction.apply {
                visibility = View.VISIBLE
                // Consumes clicks so the views below do not receive them
                setOnClickListener { }
            }
        }

        // A GONE view gets no touches, so the click listener set while blocked stays inactive.
        EnabledState -> binding.blazeVideosBlockUserInteraction.visibility = View.GONE
    }
}
