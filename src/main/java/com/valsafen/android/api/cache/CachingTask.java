/*
 * One caching job that dispatches its own events and reports progress in bytes, seconds and
 * percentage. start, pause and remove drive it, and its license is reached through license().
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;

/**
 * A task that stores a source for offline playback.
 */
public interface CachingTask extends EventDispatcher<CachingTaskEvent> {
    long getBytes();

    long getBytesCached();

    TimeRanges getCached();

    double getDuration();

    String getId();

    CachingParameters getParameters();

    double getPercentageCached();

    double getSecondsCached();

    SourceDescription getSource();

    CachingTaskStatus getStatus();

    /**
     * Named without "get"; it returns the object used for renewing the license.
     */
    CachingTaskLicense license();

    void pause();

    void remove();

    void start();
}
