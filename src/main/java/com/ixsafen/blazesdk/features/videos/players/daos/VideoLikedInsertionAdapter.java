/*
 * Binds a VideoLikedStatus into an insert on videos_liked_status, writing the video id and the
 * liked flag.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus;

public final class VideoLikedInsertionAdapter extends EntityInsertionAdapter {
    public VideoLikedInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        VideoLikedStatus videoLikedStatus = (VideoLikedStatus) obj;
        // A null video id is bound as SQL NULL rather than passed to bindString.
        if (videoLikedStatus.getVideoId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, videoLikedStatus.getVideoId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for liked and 0 otherwise.
        supportSQLiteStatement.bindLong(2, videoLikedStatus.isLiked() ? 1L : 0L);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `videos_liked_status` (`video_id`,`is_liked`) VALUES (?,?)";
    }
}
