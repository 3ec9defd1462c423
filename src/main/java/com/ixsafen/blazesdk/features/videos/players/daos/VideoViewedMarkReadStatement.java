/*
 * Reusable Room statement that sets is_read for one video: index 1 takes the is_read value and
 * index 2 the video id.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoViewedMarkReadStatement extends SharedSQLiteStatement {
    public VideoViewedMarkReadStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE videos_viewed SET is_read = ? WHERE video_id == ?";
    }
}
