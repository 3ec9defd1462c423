/*
 * A suspend body the container can launch to treat an embedding failure as final.
 */
package com.ixsafen.blazesdk.players.inline

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that handles an embedding error by dismissing the player.
 */
internal class DismissPlayerLambda(private val container: BlazeBaseInlinePlayerContainer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing false for isResumePossible tells the error path that resuming is ruled out. The
        // action handed to it dismisses the player.
        container.handleEmbeddingError(
            action = { dismissPlayerAction(container) },
            isResumePossible = false
        )
    }

    companion object {
        private fun dismissPlayerAction(container: BlazeBaseInlinePlayerContainer) {
            container.internalDismissPlayer()
        }
    }
}
