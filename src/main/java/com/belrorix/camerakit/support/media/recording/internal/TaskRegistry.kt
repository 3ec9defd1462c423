package com.belrorix.camerakit.support.media.recording.internal

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the tasks still pending on the audio record's executor.
 */
internal class TaskRegistry(count: Int) {
    @JvmField
    val pending = AtomicInteger(count)
}
