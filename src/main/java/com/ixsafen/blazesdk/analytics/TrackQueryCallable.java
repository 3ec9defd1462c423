/*
 * Runs the track select on the DAO's database and maps each cursor row to an AnalyticsTrackLocal.
 * It resolves column indexes by name before the loop, reads them in id, request, response, type
 * order, and returns the filled list.
 */
package com.ixsafen.blazesdk.analytics;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TrackQueryCallable implements Callable {
    public final TrackEventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public TrackQueryCallable(TrackEventDaoImpl trackEventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = trackEventDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column makes getColumnIndexOrThrow throw before any row is read, and
            // finally still closes the cursor and releases the query.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "request");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "response");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
            // The capacity comes from the row count. No rows gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                // Each string is checked with isNull first, so a NULL column becomes a null field
                // instead of whatever getString would return for it.
                String request = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String response = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String type = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                arrayList.add(new AnalyticsTrackLocal(id, request, response, type));
            }
            return arrayList;
        } finally {
            query.close();
            // Releasing the RoomSQLiteQuery returns it to Room's shared pool, so it must not be
            // used again after call returns.
            this.query.release();
        }
    }
}
