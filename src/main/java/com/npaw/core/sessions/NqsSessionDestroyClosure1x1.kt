package com.npaw.core.sessions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NqsSessionDestroyClosure1x1(
    private val nqsSession: NqsSession
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only once isDestroyed becomes true, checking every 50 ms; it never returns if the
     * session is never destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Polls until the session reports it has been destroyed
        while (!nqsSession.isDestroyed) {
            delay(50)
        }
    }
}
