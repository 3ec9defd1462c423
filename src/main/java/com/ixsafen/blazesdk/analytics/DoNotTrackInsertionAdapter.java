/*
 * Binds an AnalyticsDoNotTrackLocal to the analytics_do_not_track insert. The id goes to position
 * 1, and the request, response and event type strings go to positions 2 to 4, each as SQL NULL
 * when the field is null.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DoNotTrackInsertionAdapter extends EntityInsertionAdapter {
    public DoNotTrackInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        AnalyticsDoNotTrackLocal entity = (AnalyticsDoNotTrackLocal) o;
        statement.bindLong(1, entity.getId());
        if (entity.getRequest() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getRequest());
        }
        if (entity.getResponse() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getResponse());
        }
        // The event type is written to the column named type, matching the column list in
        // createQuery.
        if (entity.getEventType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getEventType());
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite choose a new key for an
        // integer primary key. Any other id replaces the existing row because of OR REPLACE: id 0
        // adds a row, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `analytics_do_not_track` (`id`,`request`,`response`,`type`) VALUES (nullif(?, 0),?,?,?)";
    }
}
