/*
 * Reusable Room statement that deletes a single analytics_track row, with the row id bound to its
 * only placeholder.
 */
package com.ixsafen.blazesdk.analytics;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTrackByIdStatement extends SharedSQLiteStatement {
    public DeleteTrackByIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM analytics_track WHERE id = ?";
    }
}
