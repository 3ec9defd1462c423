/*
 * Session state listener that acts only on a move to EXPIRED. It then logs the active token and
 * calls every registered expiry listener.
 */
package com.npaw.analytics.session

import com.npaw.core.util.extensions.Log
import com.npaw.shared.core.sessions.Session.State

internal class SessionSessionListenerClosure2x1(private val session: Session) : (State, State) -> Unit {
    override fun invoke(oldState: State, newState: State) {
        if(newState == State.EXPIRED){
            // The token prints as null when there is no active session or config.
            Log.analytics.verbose("Session ${session.activeSession?.config?.token} has expired.")
            session.arrayOnSessionExpiredListener.forEach { it.onSessionExpired() }
        }
    }
}
