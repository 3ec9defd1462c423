/*
 * Marks a Session EXPIRED once the gap since the last request exceeds timeoutMs, or the time since
 * the first request exceeds maxDurationMs. onRequestSent records those times, and checkExpiration
 * compares them; isExpired runs that check before it answers.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

internal class ExpirationManager(
    private val session: Session,
    private var timeoutMs: Long,
    private var maxDurationMs: Long
) {
    private var lastRequestTime: Long? = null
    private var firstRequestTime: Long? = null
    private var isExpired: Boolean = false

    fun checkExpiration(currentExpirationTimeoutMs: Long? = null) {
        synchronized(this) {
            // A non-null argument replaces the stored timeout for this check and all later ones.
            currentExpirationTimeoutMs
                ?.takeIf { it != timeoutMs }
                ?.let { timeoutMs = it }

            val now = System.currentTimeMillis()
            val lastRequestTime = lastRequestTime
            val firstRequestTime = firstRequestTime
            val periodSinceLastRequest =
                if (lastRequestTime != null) now - lastRequestTime else null
            val periodSinceSessionStart =
                if (firstRequestTime != null) now - firstRequestTime else null

            // A time that was never recorded cannot expire the session. With timeoutMs 5000 and a
            // last request 6000 ms ago, it expires. Expiry sticks, because isExpired is never set
            // back to false.
            if (periodSinceLastRequest != null && periodSinceLastRequest > timeoutMs ||
                periodSinceSessionStart != null && periodSinceSessionStart > maxDurationMs
            ) {
                isExpired = true
                session.updateState(Session.State.EXPIRED)
            }
        }
    }

    fun isExpired(): Boolean {
        checkExpiration()
        return isExpired
    }

    /* Used to indicate time of new request. */
    fun onRequestSent() {
        val now = System.currentTimeMillis()
        if (firstRequestTime == null) {
            firstRequestTime = now
        }
        synchronized(this) {
            lastRequestTime = now
        }
    }
}
