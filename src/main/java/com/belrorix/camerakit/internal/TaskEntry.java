/*
 * Mutable holder of a p63 task, a long and an int, with no behaviour.
 */
package com.belrorix.camerakit.internal;

public final class TaskEntry {
    public p63 task;
    public long delayNanos;
    public int priority;
}
