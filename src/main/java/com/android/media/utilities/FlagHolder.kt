/*
 * One process-wide flag, volatile so that isActive reads the latest value on any thread.
 */
package com.android.media.utilities

/**
 * Process-wide switch that holds picture-in-picture back while it is active.
 */
object FlagHolder {
    @Volatile
    private var active = false

    fun isActive(): Boolean = active
}
