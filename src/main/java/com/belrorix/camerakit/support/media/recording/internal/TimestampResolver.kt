package com.belrorix.camerakit.support.media.recording.internal

import java.util.concurrent.TimeUnit

/**
 * The recording's clock: the monotonic time, and the time the recording started on it.
 */
internal class TimestampResolver(val startTimeNs: Long = System.nanoTime()) {
    fun timeSource(unit: TimeUnit): Long = unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS)
}
