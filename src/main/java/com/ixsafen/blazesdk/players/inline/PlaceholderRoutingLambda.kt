/*
 * A suspend body, taking a nullable viewing record, that hands each record and the current scope
 * to the container's placeholder routing.
 */
package com.ixsafen.blazesdk.players.inline

import com.ixsafen.blazesdk.players.models.MediaViewingRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Coroutine body that routes placeholder embedding for each received viewing record.
 */
internal class PlaceholderRoutingLambda(
    private val container: BlazeBaseInlinePlayerContainer,
    private val callback: () -> Unit
) : suspend (CoroutineScope, MediaViewingRecord?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, viewingRecord: MediaViewingRecord?) {
        // Throws CancellationException if the scope was cancelled, so a record that arrives after
        // cancellation routes nothing.
        scope.ensureActive()
        container.routePlaceholderEmbeddingByState(viewingRecord, callback, scope)
    }
}
