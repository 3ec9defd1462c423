/*
 * Keeps only the newest maxSize elements in arrival order, dropping the oldest when full; size,
 * add and clear lock on the instance, while iteration and toString read the list without that
 * lock.
 */
package com.belrorix.camerakit.support.media.recording.internal

import java.util.LinkedList

class BoundedQueue(@JvmField val maxSize: Int) : Iterable<Any?> {
    @JvmField
    val queue: LinkedList<Any?> = LinkedList()

    init {
        check(maxSize > 0) { "Invalid maximum size: $maxSize" }
    }

    @Synchronized
    fun size(): Int = queue.size

    @Synchronized
    fun add(element: Any?) {
        // A full queue evicts its head first, so with maxSize 2, [a, b] plus c becomes [b, c].
        if (queue.size >= maxSize) {
            queue.remove()
        }
        queue.add(element)
    }

    @Synchronized
    fun clear() {
        queue.clear()
    }

    override fun iterator(): Iterator<Any?> = queue.iterator()

    override fun toString(): String = queue.toString()
}
