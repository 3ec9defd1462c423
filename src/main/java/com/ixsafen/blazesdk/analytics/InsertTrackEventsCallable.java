/*
 * Inserts an array of track events in one transaction and returns the insertion adapter's list of
 * row ids, in the same order as the array.
 */
package com.ixsafen.blazesdk.analytics;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTrackEventsCallable implements Callable {
    public final TrackEventDaoImpl dao;
    public final AnalyticsTrackLocal[] events;

    public InsertTrackEventsCallable(TrackEventDaoImpl trackEventDaoImpl, AnalyticsTrackLocal[] events) {
        this.dao = trackEventDaoImpl;
        this.events = events;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            List ids = this.dao.insertionAdapter.insertAndReturnIdsList(this.events);
            // This comes only after every row is written. If any insert throws, endTransaction in
            // finally rolls back all of them, not just the failing one.
            this.dao.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
