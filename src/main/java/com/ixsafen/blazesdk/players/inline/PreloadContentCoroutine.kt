/*
 * Loads inline player content, prepares its viewing records and runs the caller's block on a
 * prepared record inside the owner's lifecycle scope. Preload failures go to
 * preloadContentWithEmptyOrFailureHandling, and exceptions thrown while preparing go to
 * handleFailure.
 */
package com.ixsafen.blazesdk.players.inline

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixsafen.blazesdk.players.models.MediaViewingRecord
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun BlazeBaseInlinePlayerContainer.PreloadContentCoroutine(
    shouldPrepare: Boolean,
    shouldRetry: Boolean,
    onSuccess: (() -> Unit)?,
    onError: ((Exception) -> Unit)?,
    owner: LifecycleOwner,
    dispatcher: CoroutineContext,
    block: suspend CoroutineScope.(playerItem: MediaViewingRecord) -> Unit,
) = preloadContentWithEmptyOrFailureHandling(false, onError) { initialMediaViewingRecords ->
    try {
        prepareViewingRecordWithFailureHandling(
            viewingRecords = initialMediaViewingRecords,
            shouldPrepare = shouldPrepare,
            shouldRetry = shouldRetry,
            onSuccess = onSuccess,
            onError = onError,
        ) { preparedItem ->
            owner.lifecycleScope.launch(Dispatchers.Main + dispatcher) {
                // The job is tied to owner's lifecycle and stops with it. In Dispatchers.Main +
                // dispatcher, any dispatcher inside dispatcher replaces Main.
                block(preparedItem)
            }
        }
    } catch (e: Exception) {
        // Cancellation returns quietly, so neither onError nor the retry path in handleFailure
        // runs for it.
        if (e is CancellationException) return@preloadContentWithEmptyOrFailureHandling
        handleFailure(onError, onSuccess, shouldRetry)
    }
}
