package com.belrorix.camerakit.support.media.recording.internal

import java.util.concurrent.TimeUnit

/**
 * A class responsible for providing the time elapsed since the start time of a [TimestampResolver].
 * It calculates the difference between the current timestamp and the start timestamp.
 *
 * @property clock The [TimestampResolver] instance providing timestamp functions.
 */
internal class ElapsedTimeSupplier(private val clock: TimestampResolver) : () -> Long {
    /**
     * Invokes the action to get the elapsed time.
     *
     * @return The elapsed time in nanoseconds.
     */
    override fun invoke() = with(clock) {
        // Both values are in nanoseconds, so the difference needs no conversion; for example,
        // timeSource 5_000_000 and startTimeNs 2_000_000 give 3_000_000, that is 3 ms.
        timeSource(TimeUnit.NANOSECONDS) - startTimeNs
    }
}
