package com.npaw.analytics.video

import java.util.concurrent.ConcurrentSkipListSet

/**
 * Hands out millisecond-based view IDs that are unique among the IDs still held.
 */
internal class ViewIdProvider {
    private val usedIds = ConcurrentSkipListSet<Long>()

    @Synchronized
    fun nextViewId(): Long {
        cleanUpOldIds()

        // Starts at the current time and moves forward to the first unused value, so two calls in
        // the same millisecond get, e.g., 1000 and 1001.
        var id = System.currentTimeMillis()
        while (usedIds.contains(id)) {
            id++
        }
        usedIds.add(id)
        return id
    }

    /**
     * IDs older than now are dropped; since IDs only move forward from the clock, they cannot
     * collide with new ones.
     */
    private fun cleanUpOldIds() {
        val now = System.currentTimeMillis()

        val iter = usedIds.iterator()
        while (iter.hasNext()) {
            if (iter.next() < now) {
                iter.remove()
            } else {
                // short-circuit exit of the loop once in id-order, once we find the
                // first ID not already in the past, we are done until the next time
                return
            }
        }
    }
}
