/*
 * Represents one video view as a child Session of a root session, and its value joins the root
 * value to the view id. Before state, isExpired and isActive return, each calls checkExpiration on
 * an ExpirationManager with a timeout taken from the config. Sent requests go up the session tree
 * and also to that manager.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

open class VideoSession(
    val viewId: Long,
    rootSession: Session
) : Session(rootSession.config, rootSession) {
    
    private val expirationManager: ExpirationManager? = 
        ExpirationManager(this, sessionTimeoutMs, DEFAULT_MAX_DURATION_SESSION_MS)
    
    /**
     * With root "abc" and viewId 7, this yields "abc_7".
     */
    override val value: String
        get() = "${root}_${viewId}"
    
    override val state: State
        get() {
            // Check for idle expiration before returning state
            expirationManager?.checkExpiration(sessionTimeoutMs)
            return currentState
        }
    
    override fun isExpired(): Boolean {
        // Check expiration before determining if expired
        expirationManager?.checkExpiration(sessionTimeoutMs)
        return super.isExpired()
    }
    
    override fun isActive(): Boolean {
        // Check expiration before determining if active
        expirationManager?.checkExpiration(sessionTimeoutMs)
        return super.isActive()
    }
    
    override fun onRequestSent() {
        super.onRequestSent()
        expirationManager?.onRequestSent()
    }
    
    private val sessionTimeoutMs: Long
        get() {
            val configSessionTime = config.sessionTime
            // Config sessionTime is in seconds, so 30 gives 30000 ms; zero or a negative value
            // falls back to 120000 ms.
            return if (configSessionTime > 0) {
                configSessionTime * 1000L
            } else {
                DEFAULT_SESSION_TIME_MS
            }
        }
    
    companion object {
        private const val DEFAULT_SESSION_TIME_MS = 120_000L // 120 seconds in milliseconds
        private const val DEFAULT_MAX_DURATION_SESSION_MS = 86_400_000L // 24 hours in milliseconds
    }
}
