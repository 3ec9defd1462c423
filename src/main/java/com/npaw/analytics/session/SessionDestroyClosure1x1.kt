/*
 * Suspends until every session in stillAliveSessions reports isDestroyed, checking again every 50
 * ms.
 */
package com.npaw.analytics.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SessionDestroyClosure1x1(private val session: Session) : suspend (CoroutineScope) -> Unit {
    // Polls until no still-alive session remains undestroyed
    override suspend fun invoke(scope: CoroutineScope) {
        // The list's lock is held only for each check and never across the delay; an empty list
        // ends the wait at once.
        while (synchronized(session.stillAliveSessions) { session.stillAliveSessions.any { !it.isDestroyed } }) {
            delay(50)
        }
    }
}
