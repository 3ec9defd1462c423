/*
 * A suspend body, taking a nullable viewing record, that hands each record to the container's
 * player routing. It passes along the lifecycle owner and view model store owner it was built
 * with.
 */
package com.ixsafen.blazesdk.players.inline

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.ixsafen.blazesdk.players.models.MediaViewingRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Coroutine body that routes player embedding for each received viewing record.
 */
internal class PlayerRoutingLambda(
    private val container: BlazeBaseInlinePlayerContainer,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : suspend (CoroutineScope, MediaViewingRecord?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, viewingRecord: MediaViewingRecord?) {
        // Throws CancellationException if the scope was cancelled, so a record that arrives after
        // cancellation embeds nothing.
        scope.ensureActive()
        container.routePlayerEmbeddingByState(viewingRecord, lifecycleOwner, viewModelStoreOwner)
    }
}
