/*
 * One getter, getTimestamp, returns the event time as a long.
 */
package com.belrorix.camerakit.internal;

/**
 * An event that carries the time it happened at.
 */
public interface TimestampedEvent {
    long getTimestamp();
}
