/*
 * Reads and writes per-video view rows in the videos_viewed table through Room. Inserts go through
 * the insertion adapter, while updates and deletes go through execute. Each runs in a transaction
 * marked successful only after the statement completes, so a throw rolls it back. getByIds builds
 * one placeholder per id and maps each row to a VideoViewed. Every call first asserts that it is
 * not inside a suspending transaction, and it fails if it is.
 */
package com.ixsafen.blazesdk.features.videos.players.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for per-video view records, in the form of VideoLikedDaoImpl: each write runs in its own transaction,
 * with its arguments bound to the statement.
 */
public final class VideoViewedDaoImpl extends VideoViewedDao {
    public final RoomDatabase database;
    public final VideoViewedInsertionAdapter insertionAdapter;

    public VideoViewedDaoImpl(RoomDatabase database) {
        this.database = database;
        // Built on the same database, so its inserts join the transactions opened in insert and
        // insertAll.
        this.insertionAdapter = new VideoViewedInsertionAdapter(database);
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
    public final void deleteAll() {
        // Removes every row; the count of removed rows is dropped.
        execute("DELETE FROM videos_viewed");
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
    public final int deleteById(String videoId) {
        // Returns the number of rows removed, which is 0 when no row has that id.
        return execute("DELETE FROM videos_viewed WHERE video_id == ?", videoId);
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
    public final long insert(VideoViewed videoViewed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns -1 when OR IGNORE skipped an existing id.
            long rowId = this.insertionAdapter.insertAndReturnId(videoViewed);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
    public final ArrayList insertAll(ArrayList videosViewed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per input, in input order, copied into a new ArrayList.
            ArrayList rowIds = new ArrayList(this.insertionAdapter.insertAndReturnIdsList(videosViewed));
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
    public final int updateLastViewedMs(String videoId, float lastViewedMs) {
        // Returns the number of rows updated, which is 0 when the id has no row.
        return execute("UPDATE videos_viewed SET last_viewed_ms = ? WHERE video_id == ?", lastViewedMs, videoId);
    }

    @Override // com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedDao
    public final List<VideoViewed> getByIds(List<String> videoIds) {
        List<VideoViewed> rows = new ArrayList<>();
        // An empty id list returns an empty result without querying.
        if (videoIds.isEmpty()) return rows;
        // Three ids give "IN (?,?,?)"; the ids are bound as arguments and are never spliced into
        // the SQL text.
        String sql = "SELECT video_id, is_synced, last_viewed_ms, is_read FROM videos_viewed WHERE video_id IN ("
                + String.join(",", Collections.nCopies(videoIds.size(), "?")) + ")";
        // try-with-resources closes the cursor even when building a row throws.
        try (Cursor cursor = this.database.query(new SimpleSQLiteQuery(sql, videoIds.toArray()))) {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the SELECT list (video_id, is_synced,
                // last_viewed_ms, is_read); the two flags are stored as integers, where any
                // nonzero value means true.
                rows.add(new VideoViewed(cursor.getString(0), cursor.getInt(1) != 0, cursor.getFloat(2), cursor.getInt(3) != 0));
            }
        }
        return rows;
    }

    private int execute(String sql, Object... args) {
        this.database.assertNotSuspendingTransaction();
        // The statement is compiled and bound before the transaction begins;
        // SimpleSQLiteQuery.bind rejects argument types other than null, strings, numbers,
        // booleans and byte arrays.
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        SimpleSQLiteQuery.bind(statement, args);
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows affected, which deleteById and
            // updateLastViewedMs pass back to their callers.
            int changed = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return changed;
        } finally {
            this.database.endTransaction();
        }
    }
}
