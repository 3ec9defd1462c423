/*
 * Callback that destroys an NqsSession and only then sets its state to STOPPED.
 */
package com.npaw.analytics.session

import com.npaw.core.sessions.NqsSession
import com.npaw.shared.core.sessions.Session.State

internal class SessionStopExecuteCallbackClosure1x1x1(private val session: NqsSession) : () -> Unit {
    override fun invoke() {
        session.destroy()
        session.updateState(State.STOPPED)
    }
}
