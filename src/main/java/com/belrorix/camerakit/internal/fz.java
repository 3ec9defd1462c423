/*
 * One method, a, takes the event type as a raw Class.
 */
package com.belrorix.camerakit.internal;

/**
 * Fires the reporter of one event type once events of that type are queued.
 */
public interface fz {
    void a(Class eventType);
}
