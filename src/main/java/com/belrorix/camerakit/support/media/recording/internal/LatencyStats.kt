package com.belrorix.camerakit.support.media.recording.internal

/**
 * The latencies of an operation: how many, their total and the longest, in milliseconds.
 */
class LatencyStats {
    var count = 0
        private set
    var totalMs = 0L
        private set
    var maxMs = 0L
        private set

    @Synchronized
    fun record(latencyMs: Long) {
        count++
        totalMs += latencyMs
        maxMs = maxOf(maxMs, latencyMs)
    }

    override fun toString() = "count=$count, total=${totalMs}ms, max=${maxMs}ms"
}
