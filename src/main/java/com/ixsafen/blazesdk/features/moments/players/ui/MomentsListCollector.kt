package com.ixsafen.blazesdk.features.moments.players.ui

import android.view.View
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel

internal class MomentsListCollector(
    private val playerView: MomentsPlayerView,
) {
    // On the first non-empty list the pager jumps to the view model's index and is shown.
    suspend fun emit(value: List<MomentModel>) {
        // Empty lists are dropped, so the pager never receives an empty submission and stays
        // hidden until real data arrives.
        if (value.isEmpty()) return
        playerView.adapter?.submitList(value)
        // isPagerReady makes the jump and reveal happen once; later lists only update the adapter
        // and keep the user's page.
        if (!playerView.isPagerReady) {
            val binding = playerView.binding
            // The jump is not animated, so the pager opens straight on the chosen moment.
            binding.viewPager.setCurrentItem(
                playerView.viewModel.currentIndex,
                false,
            )
            binding.viewPager.visibility = View.VISIBLE
            playerView.isPagerReady = true
        }
    }
}
