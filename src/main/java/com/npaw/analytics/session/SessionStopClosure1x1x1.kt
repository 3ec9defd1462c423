package com.npaw.analytics.session

import com.npaw.core.sessions.NqsSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SessionStopClosure1x1x1(
    private val nqsSession: NqsSession,
    private val session: Session
) : suspend (CoroutineScope) -> Unit {
    // Waits for all children to finish unless the session is being destroyed
    override suspend fun invoke(scope: CoroutineScope) {
        // Destroying cuts the wait short, so stop does not block a destroy in progress.
        while (!nqsSession.areAllChildrenDone() && !session.isDestroying) {
            // Polls every 5 ms.
            delay(5)
        }
    }
}
