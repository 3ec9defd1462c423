/*
 * Room-backed implementation of the liked-flag store over the videos_liked_status table. Writes go
 * through statements built once in the constructor and reused. Each write runs inside a
 * transaction that commits only if its statement finishes without throwing. The read binds the id
 * into a fresh query. Every method first asserts it is not inside a Room suspending transaction.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus;

public final class VideoLikedDaoImpl extends VideoLikedDao {
    public final RoomDatabase database;
    public final VideoLikedDeleteAllStatement deleteStatement;
    public final VideoLikedInsertionAdapter insertionAdapter;
    public final VideoLikedUpdateStatement updateStatement;

    public VideoLikedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VideoLikedInsertionAdapter(database);
        this.updateStatement = new VideoLikedUpdateStatement(database);
        this.deleteStatement = new VideoLikedDeleteAllStatement(database);
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteStatement;
        // The statement is acquired outside the transaction and released in finally after the
        // transaction ends, so a failed delete rolls back and still returns the statement for
        // reuse.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao
    public final long insert(VideoLikedStatus videoLikedStatus) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because the insert uses OR IGNORE, a constraint conflict writes no row and the
            // returned id is -1 instead of a new row id.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(videoLikedStatus);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao
    public final boolean isLiked(String video_id) {
        // Takes one bound argument; the cursor is read directly rather than copied, and no
        // cancellation signal is passed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT is_liked FROM videos_liked_status WHERE video_id == ?", 1);
        acquire.bindString(1, video_id);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            boolean liked = false;
            // Only the first matching row is read. No row, or a stored 0, gives false; any nonzero
            // value gives true.
            if (query.moveToFirst() && query.getInt(0) != 0) {
                liked = true;
            }
            return liked;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoLikedDao
    public final int setLiked(String videoId, boolean liked) {
        this.database.assertNotSuspendingTransaction();
        VideoLikedUpdateStatement videoLikedUpdateStatement = this.updateStatement;
        SupportSQLiteStatement acquire = videoLikedUpdateStatement.acquire();
        // Bind order follows the UPDATE text: index 1 is the flag as 1 or 0, and index 2 is the
        // id.
        acquire.bindLong(1, liked ? 1L : 0L);
        if (videoId == null) {
            // A null id binds NULL, which video_id == NULL never matches in SQL, so nothing
            // changes and 0 is returned.
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, videoId);
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed. A result of 0 means no row exists for the id,
            // since this method only updates and never inserts.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            videoLikedUpdateStatement.release(acquire);
        }
    }
}
