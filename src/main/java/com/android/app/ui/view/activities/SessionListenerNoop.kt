/*
 * Session callback for the mini player that ignores every session.
 */
package com.android.app.ui.view.activities

import com.orange.audioforall.sdk.domain.sessions.Session

internal object SessionListenerNoop : (Session) -> Unit {
    override fun invoke(p1: Session) {
        // No-op
    }
}
