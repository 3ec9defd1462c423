package com.npaw.balancer.utils.extensions

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single process-wide flag: once an unban attempt is marked, further attempts are refused until
 * reset is called.
 */
object UnbanStateManager {
    private val pendingProbe = AtomicBoolean(false)

    /* Returns true when an unban retry attempt is allowed. */
    fun canUnban(): Boolean = !pendingProbe.get()

    /* Call when an unban retry attempt is made. */
    fun markUnbanPerformed() {
        pendingProbe.set(true)
    }

    /**
     * Re-enables unban attempts; nothing here calls it automatically.
     */
    fun reset() {
        pendingProbe.set(false)
    }
}
