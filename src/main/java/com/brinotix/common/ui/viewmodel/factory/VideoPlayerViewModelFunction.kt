package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.media.viewmodel.PlayerViewModel
import com.brinotix.common.ui.viewmodel.VideoViewModel

// Adapts the caller's creation callback to the assisted factory type expected by Hilt.
internal class VideoPlayerViewModelFunction(
    private val function: (PlayerViewModel.Factory) -> ViewModel?
) : (Any) -> VideoViewModel {
    /**
     * Hilt hands over the assisted factory as Any; a non-PlayerViewModel.Factory argument throws
     * ClassCastException here.
     */
    override fun invoke(factory: Any): VideoViewModel {
        // The callback may return any ViewModel or null; anything but a VideoViewModel makes
        // this cast throw.
        return function(factory as PlayerViewModel.Factory) as VideoViewModel
    }
}
