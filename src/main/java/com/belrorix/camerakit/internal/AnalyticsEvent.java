/*
 * Base type for events that each report a long timestamp.
 */
package com.belrorix.camerakit.internal;

/**
 * A lens analytics event (a spin, a swipe, an interaction), stamped with the time it happened.
 */
public abstract class AnalyticsEvent {
    public abstract long getTimestamp();
}
