/*
 * Room DAO for the analytics_track table, built on TrackEventInsertionAdapter and per-call
 * Callables. Each method hands its callable to CoroutinesRoom.execute and suspends on the given
 * continuation. Counts and fetches run with the transaction flag off and a cancellation signal,
 * while deletes and inserts run with it on.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrackEventDaoImpl extends TrackEventDao {
    public final RoomDatabase database;
    public final TrackEventInsertionAdapter insertionAdapter;

    public TrackEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TrackEventInsertionAdapter(database);
        // Constructing these statements registers them with the database, and the shared
        // statements compile their SQL on first use.
        new UpdateTrackResponseStatement(database);
        new DeleteTrackByIdStatement(database);
    }

    @Override
    public final Object countTrackEvents(Continuation<? super Integer> trackBulkSender) {
        // COUNT(id) counts only rows whose id is not NULL, and the result comes back as an
        // Integer.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM analytics_track", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new CountTrackEventsCallable(this, query), trackBulkSender);
    }

    @Override
    public final Object deleteTrackEventsByIds(List<Long> list, Continuation<? super Unit> trackBulkSender) {
        return CoroutinesRoom.execute(this.database, true, new DeleteTrackEventsCallable(this, list), trackBulkSender);
    }

    @Override
    public final Object fetchTrackEvents(int i, Continuation<? super List<AnalyticsTrackLocal>> trackBulkSender) {
        // Selects up to i rows in ascending id order, so repeated fetch-then-delete cycles walk
        // the table from its smallest ids. For example, with ids 3, 5 and 9 and i = 2, rows 3 and
        // 5 return.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM analytics_track ORDER BY id ASC LIMIT ?", 1);
        // The single LIMIT argument is bound at position 1. A negative value lifts the limit in
        // SQLite.
        query.bindLong(1, i);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new TrackQueryCallable(this, query), trackBulkSender);
    }

    @Override
    public final Object insertTrackEvents(AnalyticsTrackLocal[] events, Continuation<? super List<Long>> saveEventContinuation) {
        // The callable opens its own transaction around the adapter's insert and returns the new
        // row ids.
        return CoroutinesRoom.execute(this.database, true, new InsertTrackEventsCallable(this, events), saveEventContinuation);
    }
}
