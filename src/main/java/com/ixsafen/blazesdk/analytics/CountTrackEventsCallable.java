/*
 * Runs a count query on the track DAO's database and returns the first column of the first row as
 * an Integer, or 0 when the cursor has no rows.
 */
package com.ixsafen.blazesdk.analytics;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountTrackEventsCallable implements Callable {
    public final TrackEventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CountTrackEventsCallable(TrackEventDaoImpl trackEventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = trackEventDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int i;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return Integer.valueOf(i);
        } finally {
            // Closing the cursor and releasing the query sit in finally, so the acquired
            // RoomSQLiteQuery goes back to Room's pool even when reading throws.
            cursor.close();
            this.query.release();
        }
    }
}
