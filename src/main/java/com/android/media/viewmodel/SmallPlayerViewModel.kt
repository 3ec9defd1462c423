/*
 * Contract that exposes small-player state as a StateFlow, plus close and refresh actions.
 */
package com.android.media.viewmodel

import kotlinx.coroutines.flow.StateFlow

interface SmallPlayerViewModel {
    val smallPlayerState: StateFlow<SmallPlayerState>

    fun onClose()
    fun refresh()
}
