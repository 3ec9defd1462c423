package com.belrorix.camerakit.internal;

/**
 * An analytics event, stamped with the time it happened.
 */
public abstract class BaseEvent {
    public abstract long getTimestamp();
}
