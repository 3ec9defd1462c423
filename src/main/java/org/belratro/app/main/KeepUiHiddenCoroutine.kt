/*
 * Suspending step bound to one activity that reads its lifecycle and its view model's player state
 * to keep the system UI in sync.
 */
package org.belratro.app.main

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class KeepUiHiddenCoroutine(private val activity: OlympicsActivity) :
    suspend (CoroutineScope) -> Unit {
    // While resumed, re-applies the system UI state matching the fullscreen player, then waits a second
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Runs the system UI update on the main thread, whatever dispatcher the caller uses.
            withContext(Dispatchers.Main) {
                activity.updateSystemUi(
                    activity.viewModel.playerStateStream.value == MainViewModel.MediaPlayerState.FULLSCREEN
                )
            }
        }
        // The delay happens even when the activity is not resumed, so each call takes at least one
        // second.
        delay(1000L)
    }
}
