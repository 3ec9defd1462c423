/*
 * Binds a VideoViewed into an insert on videos_viewed, with one placeholder per column in the
 * order of the column list.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed;

public final class VideoViewedInsertionAdapter extends EntityInsertionAdapter {
    public VideoViewedInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        VideoViewed videoViewed = (VideoViewed) obj;
        // A null video id is bound as SQL NULL.
        if (videoViewed.getVideoId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, videoViewed.getVideoId());
        }
        // Both flags are stored as 1 or 0, and the last viewed time goes in as a double.
        supportSQLiteStatement.bindLong(2, videoViewed.isSynced() ? 1L : 0L);
        supportSQLiteStatement.bindDouble(3, videoViewed.getLastViewedMs());
        supportSQLiteStatement.bindLong(4, videoViewed.isRead() ? 1L : 0L);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE keeps the existing row when a constraint conflicts, so this insert never
        // replaces a stored row.
        return "INSERT OR IGNORE INTO `videos_viewed` (`video_id`,`is_synced`,`last_viewed_ms`,`is_read`) VALUES (?,?,?,?)";
    }
}
