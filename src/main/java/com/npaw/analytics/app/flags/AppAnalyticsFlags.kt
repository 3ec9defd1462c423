/*
 * Keeps a session-started flag in an AtomicBoolean: isStarted reads it and reset clears it.
 */
package com.npaw.analytics.app.flags

import java.util.concurrent.atomic.AtomicBoolean

open class AppAnalyticsFlags {
    open val isSessionStarted: AtomicBoolean = AtomicBoolean()


    val isStarted : Boolean
        get() = isSessionStarted.get()

    open fun reset() {
        isSessionStarted.set(false)
    }
}
