/*
 * Reusable Room statement that sets is_liked on the rows whose video_id equals the second bound
 * value; the first bound value is the flag.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoLikedUpdateStatement extends SharedSQLiteStatement {
    public VideoLikedUpdateStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE videos_liked_status SET is_liked = ? WHERE video_id == ?";
    }
}
