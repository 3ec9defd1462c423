/*
 * Deletes every analytics_track row whose id appears in the given list. It builds an IN clause
 * with one placeholder per id, binds the ids as longs in list order, and runs the delete in a
 * transaction.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteTrackEventsCallable implements Callable {
    public final TrackEventDaoImpl dao;
    public final List ids;

    public DeleteTrackEventsCallable(TrackEventDaoImpl trackEventDaoImpl, List list) {
        this.dao = trackEventDaoImpl;
        this.ids = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM analytics_track WHERE id IN (");
        // For example, two ids produce IN (?,?), so the SQL text changes with the list size and is
        // compiled fresh on each call.
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.dao.database.compileStatement(sql);
        Iterator<Long> it = this.ids.iterator();
        // Bind positions are 1-based and follow iterator order, so the first id goes to position
        // 1.
        int i = 1;
        while (it.hasNext()) {
            // The unboxing means a null id in the list fails here with NullPointerException.
            statement.bindLong(i, it.next().longValue());
            i++;
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // This is reached only when executeUpdateDelete did not throw, so a failed delete
            // leaves the transaction unmarked and endTransaction discards it.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
