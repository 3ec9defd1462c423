/*
 * Room DAO for the analytics_do_not_track table. Each operation is wrapped in a Callable and run
 * through CoroutinesRoom.execute as a suspending call. Reads pass false for the transaction flag
 * plus a cancellation signal, while delete and insert pass true. Queries are acquired here, and
 * the callables that receive them release them.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DoNotTrackEventDaoImpl extends DoNotTrackEventDao {
    public final RoomDatabase database;
    public final DoNotTrackInsertionAdapter insertionAdapter;

    public DoNotTrackEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new DoNotTrackInsertionAdapter(database);
        new UpdateDoNotTrackResponseQuery(database);
        new DeleteDoNotTrackQuery(database);
    }

    @Override
    public final Object countDoNotTrackEvents(Continuation<? super Integer> doNotTrackBulkSender) {
        // The count query takes no bind arguments, and its result reaches the caller through the
        // continuation as an Integer.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM analytics_do_not_track", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new CountDoNotTrackCallable(this, query), doNotTrackBulkSender);
    }

    @Override
    public final Object deleteDoNotTrackEventsByIds(List<Long> list, Continuation<? super Unit> doNotTrackBulkSender) {
        return CoroutinesRoom.execute(this.database, true, new DeleteDoNotTrackEventsCallable(this, list), doNotTrackBulkSender);
    }

    @Override
    public final Object fetchDoNotTrackEvents(int i, Continuation<? super List<AnalyticsDoNotTrackLocal>> doNotTrackBulkSender) {
        // Rows come back lowest id first, and at most i of them. For example, i = 50 yields the
        // fifty smallest ids in ascending order, a batch taken from the front of the table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM analytics_do_not_track ORDER BY id ASC LIMIT ?", 1);
        // The limit fills the query's only argument. SQLite treats a negative LIMIT as no limit,
        // so a negative i returns every row.
        query.bindLong(1, i);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new DoNotTrackQueryCallable(this, query), doNotTrackBulkSender);
    }

    @Override
    public final Object insertDoNotTrackEvents(AnalyticsDoNotTrackLocal[] events, Continuation<? super List<Long>> saveEventContinuation) {
        // Runs with the transaction flag set, and the result is the list of row ids produced by
        // the insert.
        return CoroutinesRoom.execute(this.database, true, new InsertDoNotTrackCallable(this, events), saveEventContinuation);
    }
}
