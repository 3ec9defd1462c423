package com.ixsafen.blazesdk.features.videos.players.ui

import android.view.View
import com.ixsafen.blazesdk.players.models.BlazePlayableItem

/**
 * Submits the playlist to the adapter; the first non-empty list also moves the pager
 * to the current index, shows it and enables playback.
 */
internal suspend fun PlayerFragment.PlayerListSubmitter(list: List<BlazePlayableItem>?) {
    // An empty list is ignored, so an empty update never clears the adapter or triggers
    // initialization.
    if (list.isNullOrEmpty()) return
    pagerController?.submitList(list)
    // Later lists only refresh the adapter; the pager position, visibility and playback state are
    // set once.
    if (isPlaylistInitialized) return
    // The jump is unanimated so the user never sees the pages before the current index.
    binding.blazeVideosViewPager.setCurrentItem(viewModel.currentIndex, false)
    binding.blazeVideosViewPager.visibility = View.VISIBLE
    pagerController?.onPlaybackEnabled(
        enabled = viewModel.enabledState.value ?: false,
        position = binding.blazeVideosViewPager.currentItem
    )
    isPlaylistInitialized = true
}
