package com.android.media.viewmodel

import kotlinx.coroutines.flow.y0

interface SmallPlayerViewModel {
    /**
     * Observed state flow; onClose and refresh report user actions back.
     */
    val smallPlayerState: y0<SmallPlayerState>

    fun onClose()
    fun refresh()
}
