/*
 * Reads and writes the moments_liked_status table with raw SQLite calls on the Room database's
 * writable connection. insert creates rows and setLiked changes them, while isLiked reads them as
 * moments are mapped.
 */
package com.ixsafen.blazesdk.features.moments.players.daos

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus

/**
 * Liked flags per moment id (`moments_liked_status`), one statement per call on the caller's thread.
 */
internal class MomentsLikedDao(private val database: RoomDatabase) {

    /**
     * Fetched through the open helper on every call rather than held.
     */
    private val db get() = database.openHelper.writableDatabase

    /** The new row id, or -1 when the moment already has a row (its flag then goes through [setLiked]). */
    fun insert(status: MomentLikedStatus): Long =
        db.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
            put("moment_id", status.momentId)
            // The boolean is stored as 1 or 0.
            put("is_liked", status.isLiked)
        })

    /** The number of rows changed: 0 when the moment has no row, since this never inserts. */
    fun setLiked(momentId: String, isLiked: Boolean): Int =
        db.update(TABLE, SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("is_liked", isLiked) }, "moment_id = ?", arrayOf(momentId))

    /**
     * No row, or a stored 0, reads as not liked.
     */
    fun isLiked(momentId: String): Boolean =
        db.query("SELECT is_liked FROM $TABLE WHERE moment_id = ?", arrayOf(momentId)).use { it.moveToFirst() && it.getInt(0) != 0 }

    fun deleteAll() {
        db.delete(TABLE, null, null)
    }

    companion object {
        const val TABLE = "moments_liked_status"
        /**
         * Schema for this table, with the columns the queries use. IF NOT EXISTS lets it run
         * against an existing database.
         */
        const val CREATE = "CREATE TABLE IF NOT EXISTS `moments_liked_status` (`moment_id` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, PRIMARY KEY(`moment_id`))"
    }
}
