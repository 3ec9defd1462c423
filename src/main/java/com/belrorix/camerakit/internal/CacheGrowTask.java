/*
 * Runnable that tries to double a shared limit exactly once and logs a warning when its own update
 * wins.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;

public final class CacheGrowTask implements Runnable {

    public final IdAndTimestamp task;

    public CacheGrowTask(IdAndTimestamp idAndTimestamp) {
        this.task = idAndTimestamp;
    }

    @Override
    public final void run() {
        IdAndTimestamp idAndTimestamp = this.task;
        // The timestamp field holds the limit value this task expects to replace, e.g. 100 becomes
        // 200.
        long j = idAndTimestamp.timestamp;
        // Doubles the limit; an overflowing product leaves it unchanged
        long max = Math.max(2L * j, j);
        // The swap succeeds only if the limit still equals the expected old value, so a concurrent
        // change makes this run do nothing.
        boolean compareAndSet = idAndTimestamp.task.limit.compareAndSet(idAndTimestamp.timestamp, max);
        // With assertions on, the limit must end at least at the new value whether or not this
        // swap won.
        if (!IdAndTimestamp.$assertionsOff && idAndTimestamp.task.limit.get() < max) {
            throw new AssertionError();
        } else if (compareAndSet) {
            GrowthLog.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{idAndTimestamp.task.name, Long.valueOf(max)});
        }
    }
}
