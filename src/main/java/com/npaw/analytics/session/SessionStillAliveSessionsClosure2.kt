/*
 * Returns a new, empty synchronized NqsSession list; iterating it still needs a lock on the list.
 */
package com.npaw.analytics.session

import com.npaw.core.sessions.NqsSession
import java.util.Collections

internal object SessionStillAliveSessionsClosure2 : () -> MutableList<NqsSession> {
    override fun invoke(): MutableList<NqsSession> {
        return Collections.synchronizedList(mutableListOf<NqsSession>())
    }
}
