/*
 * Reacts to session state changes. On READY it restarts beats only if they are already running,
 * and on EXPIRED it passes EXPIRED on to the session's inner session. On STOPPED it removes the
 * listener, and it ignores other states.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

internal class NqsSessionListenerClosure2x1(
    private val nqsSession: NqsSession
) : (Session.State, Session.State) -> Unit {
    override fun invoke(oldState: Session.State, newState: Session.State) {
        when (newState) {
            Session.State.READY -> {
                if (nqsSession.beatsRunning) {
                    nqsSession.startBeats()
                }
            }

            Session.State.EXPIRED -> {
                nqsSession.session.updateState(Session.State.EXPIRED)
            }

            Session.State.STOPPED -> {
                nqsSession.removeListener()
            }
            else -> {

            }
        }
    }
}
