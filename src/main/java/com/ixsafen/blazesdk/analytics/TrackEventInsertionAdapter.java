/*
 * Binds an AnalyticsTrackLocal to the analytics_track insert statement. The id goes to position 1,
 * then request, response and event type go to positions 2 to 4, and any null string becomes SQL
 * NULL.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackEventInsertionAdapter extends EntityInsertionAdapter {
    public TrackEventInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        AnalyticsTrackLocal entity = (AnalyticsTrackLocal) o;
        // An id of 0 is bound as a plain 0 here, and nullif in createQuery turns it into NULL.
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
        if (entity.getEventType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getEventType());
        }
    }

    @Override
    public final String createQuery() {
        // Because of OR REPLACE, a nonzero id overwrites the row with that id. An id of 0 becomes
        // NULL, so the row gets a newly chosen key when id is an integer primary key.
        return "INSERT OR REPLACE INTO `analytics_track` (`id`,`request`,`response`,`type`) VALUES (nullif(?, 0),?,?,?)";
    }
}
