/*
 * Holds one process-wide start timestamp, readable by anyone but set only through initialize.
 */
package org.belratro.app.utilities

import android.os.SystemClock

/**
 * When the app started: initialize() marks the moment (elapsed realtime), once per process.
 */
class AppStartup private constructor() {

    var startedAt: Long = 0L
        private set

    fun initialize() {
        // Zero means not yet set, so only the first call records a time.
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    companion object {
        val instance = AppStartup()
    }
}
