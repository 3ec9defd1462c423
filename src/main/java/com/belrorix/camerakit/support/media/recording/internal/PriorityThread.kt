package com.belrorix.camerakit.support.media.recording.internal

import android.os.Process

/**
 * A thread of a [NamedThreadFactory] that runs at the factory's priority.
 */
internal class PriorityThread(
    private val factory: NamedThreadFactory,
    runnable: Runnable,
    name: String,
    stackSize: Long
) : Thread(null, runnable, name, stackSize) {

    override fun run() {
        Process.setThreadPriority(factory.priority)
        super.run()
    }
}
