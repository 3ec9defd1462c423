package com.ixsafen.blazesdk.analytics;

import java.util.List;

/**
 * Coroutine DAO for queued do-not-track events.
 */
public abstract class DoNotTrackEventDao {
    public abstract Object countDoNotTrackEvents(DoNotTrackBulkSender doNotTrackBulkSender);

    public abstract Object deleteDoNotTrackEventsByIds(List list, DoNotTrackBulkSender doNotTrackBulkSender);

    public abstract Object fetchDoNotTrackEvents(int i, DoNotTrackBulkSender doNotTrackBulkSender);

    /**
     * Returns the assigned row ids in input order.
     */
    public abstract Object insertDoNotTrackEvents(AnalyticsDoNotTrackLocal[] events, SaveEventContinuation saveEventContinuation);
}
