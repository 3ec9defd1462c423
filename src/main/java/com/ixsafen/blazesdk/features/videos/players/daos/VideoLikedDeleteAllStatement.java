/*
 * Reusable Room statement that deletes every row of videos_liked_status; it is used through
 * acquire, executeUpdateDelete and release.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoLikedDeleteAllStatement extends SharedSQLiteStatement {
    public VideoLikedDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM videos_liked_status";
    }
}
