package com.belrorix.camerakit.support.media.recording.internal

import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Custom [ThreadFactory] implementation that creates [PriorityThread]s.
 * The threads are named using the provided prefix followed by a thread number.
 */
internal class NamedThreadFactory(
    val namePrefix: String,
    val priority: Int
) : ThreadFactory {
    companion object {
        @JvmField
        val instances = LinkedHashMap<Any, Any>()
    }

    /**
     * Counter for thread names.
     * This is an [AtomicInteger] to ensure thread-safety and proper thread numbering.
     */
    private val threadNumber = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        // Numbers start at 0 and rise per thread, so the prefix "rec" gives "rec-0", "rec-1" and
        // so on. Locale.US keeps the digits ASCII on every device locale.
        val threadName = String.format(Locale.US, "%s-%d", namePrefix, threadNumber.getAndIncrement())
        // Every thread gets the same stack size from ThreadConfig, whatever prefix or priority
        // this factory has.
        return PriorityThread(this, runnable, threadName, ThreadConfig.stackSize)
    }
}
