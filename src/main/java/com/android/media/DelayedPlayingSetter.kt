/*
 * Suspending action that waits three seconds in the scope it is given, then marks the view model
 * as playing.
 */
package com.android.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPlayingSetter(private val viewModel: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000)
        viewModel.getIsPlaying().value = true
    }
}
