/*
 * Reusable Room statement that sets the response of one analytics_track row. Position 1 takes the
 * response text and position 2 takes the row id, in the order of the placeholders.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTrackResponseStatement extends SharedSQLiteStatement {
    public UpdateTrackResponseStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE analytics_track SET response=? WHERE id = ?";
    }
}
