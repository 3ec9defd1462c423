package com.belrorix.camerakit.support.media.recording.internal

/**
 * The names of the trace sections of traced work.
 */
object TraceNames {
    /** The section of work from [callsite] at [priority]; the system trace keeps 127 characters of it. */
    @JvmStatic
    fun sectionName(callsite: Callsite, priority: TracePriority): String = "$callsite [$priority]".take(127)
}
