/*
 * Binds a VideoViewed into an update of videos_viewed that rewrites all four columns of the row
 * with the same video id.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed;

public final class VideoViewedUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public VideoViewedUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        VideoViewed videoViewed = (VideoViewed) obj;
        if (videoViewed.getVideoId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, videoViewed.getVideoId());
        }
        // Flags go in as 1 or 0, the same way the insert adapter stores them.
        supportSQLiteStatement.bindLong(2, videoViewed.isSynced() ? 1L : 0L);
        supportSQLiteStatement.bindDouble(3, videoViewed.getLastViewedMs());
        supportSQLiteStatement.bindLong(4, videoViewed.isRead() ? 1L : 0L);
        // Index 5 binds the id again for the WHERE clause. The row is therefore found by its own
        // id, and video_id is set to the value it already had. A null id matches no row.
        if (videoViewed.getVideoId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, videoViewed.getVideoId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE `videos_viewed` SET `video_id` = ?,`is_synced` = ?,`last_viewed_ms` = ?,`is_read` = ? WHERE `video_id` = ?";
    }
}
