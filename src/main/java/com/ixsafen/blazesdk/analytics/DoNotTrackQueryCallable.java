/*
 * Runs the do-not-track select on the DAO's database and turns each cursor row into an
 * AnalyticsDoNotTrackLocal. Column positions are looked up by name once, before the loop. The
 * select can therefore order its columns freely, but it must include id, request, response and
 * type, or getColumnIndexOrThrow throws.
 */
package com.ixsafen.blazesdk.analytics;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DoNotTrackQueryCallable implements Callable {
    public final DoNotTrackEventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DoNotTrackQueryCallable(DoNotTrackEventDaoImpl doNotTrackEventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = doNotTrackEventDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "request");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "response");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
            // Presized from the row count so the list never grows while filling. A query with no
            // rows returns an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                // NULL text columns stay null in the entity rather than becoming empty strings.
                String request = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String response = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String type = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                arrayList.add(new AnalyticsDoNotTrackLocal(id, request, response, type));
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor and releases the pooled query even when a column
            // lookup throws.
            query.close();
            this.query.release();
        }
    }
}
