package com.ixsafen.blazesdk.analytics;

import java.util.List;

/**
 * Coroutine DAO for queued track events; each method takes the caller's continuation.
 */
public abstract class TrackEventDao {
    public abstract Object countTrackEvents(TrackBulkSender trackBulkSender);

    public abstract Object deleteTrackEventsByIds(List list, TrackBulkSender trackBulkSender);

    public abstract Object fetchTrackEvents(int i, TrackBulkSender trackBulkSender);

    /**
     * Returns the row ids of the inserted events.
     */
    public abstract Object insertTrackEvents(AnalyticsTrackLocal[] events, SaveEventContinuation saveEventContinuation);
}
