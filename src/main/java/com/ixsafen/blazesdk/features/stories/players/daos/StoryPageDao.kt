/*
 * Reads and writes the stories_pages_status table through the Room database's writable SQLite
 * handle, using raw statements instead of generated queries. Each page the player shows is
 * inserted as unsynced. The unsynced rows can be counted or read back for sending, updateAll
 * rewrites rows by page id, and deleteAll empties the table. The schema is the CREATE statement,
 * keyed on page_id.
 */
package com.ixsafen.blazesdk.features.stories.players.daos

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus

/**
 * Sync state of the story pages the user has seen (`stories_pages_status`), one statement per call on the
 * caller's thread.
 */
internal class StoryPageDao(private val database: RoomDatabase) {

    /**
     * A getter, so every call asks the open helper for the writable database instead of keeping a
     * reference.
     */
    private val db get() = database.openHelper.writableDatabase

    /** A page already stored keeps its row (and its sync state). */
    fun insert(page: StoryPageStatus): Long =
        db.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
            put("page_id", page.pageId)
            put("story_id", page.storyId)
            // The Boolean is bound as 1 or 0 in the INTEGER column, which is what the queries
            // below compare with 0.
            put("is_synced", page.isSynced)
        })

    /**
     * Runs one UPDATE per page, matched on page_id. A page with no row changes nothing and is not
     * inserted, and page_id itself is never rewritten.
     */
    fun updateAll(pages: List<StoryPageStatus>) {
        pages.forEach { page ->
            val values = ContentValues().apply {
                put("story_id", page.storyId)
                put("is_synced", page.isSynced)
            }
            db.update(TABLE, SQLiteDatabase.CONFLICT_NONE, values, "page_id = ?", arrayOf(page.pageId))
        }
    }

    /** The pages not yet sent with the user's activity. */
    fun getStoryPagesCount(): Int =
        db.query("SELECT COUNT(*) FROM $TABLE WHERE is_synced = 0").use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** The pages not yet sent with the user's activity. */
    fun getAllStoryPages(): List<StoryPageStatus> =
        db.query("SELECT page_id, story_id, is_synced FROM $TABLE WHERE is_synced = 0").use { cursor ->
            buildList {
                // Columns are read in SELECT order: page_id, story_id, then is_synced, which is
                // true for any non-zero value.
                while (cursor.moveToNext()) add(StoryPageStatus(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0))
            }
        }

    fun deleteAll() {
        // A null where-clause deletes every row, synced or not.
        db.delete(TABLE, null, null)
    }

    companion object {
        const val TABLE = "stories_pages_status"
        /**
         * IF NOT EXISTS lets this run against a database that already has the table. page_id as
         * primary key is what makes insert's conflict-ignore keep the first row stored for a page.
         */
        const val CREATE = "CREATE TABLE IF NOT EXISTS `stories_pages_status` (`page_id` TEXT NOT NULL, `story_id` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`page_id`))"
    }
}
