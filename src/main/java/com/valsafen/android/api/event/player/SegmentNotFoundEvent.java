/*
 * Reports a missing segment by its start time, the error text and a retry count.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when a segment of the media cannot be found.
 */
public interface SegmentNotFoundEvent extends PlayerEvent<SegmentNotFoundEvent> {
    String getError();

    int getRetryCount();

    double getSegmentStartTime();
}
