/*
 * Keeps which moments were read and whether each view has been synced, in moments_viewed.
 * getViewedIds filters ids by read state, and the unsynced rows are counted and read back for
 * sending.
 */
package com.ixsafen.blazesdk.features.moments.players.daos

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed

/**
 * Viewed moments (`moments_viewed`), one statement per call on the caller's thread. A row written again
 * replaces the stored one, so a view synced with the user's activity is stored again as synced.
 */
internal class MomentsViewedDao(private val database: RoomDatabase) {

    private val db get() = database.openHelper.writableDatabase

    /**
     * CONFLICT_REPLACE overwrites the moment's existing row, all three columns.
     */
    fun insert(moment: MomentViewed): Long =
        db.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("moment_id", moment.momentId)
            put("is_read", moment.isRead)
            put("is_synced", moment.isSynced)
        })

    /**
     * One insert per item, each its own statement, with no surrounding transaction.
     */
    fun insertAll(moments: List<MomentViewed>) {
        moments.forEach { insert(it) }
    }

    /** Those of [ids] that are stored as read. */
    fun getViewedIds(ids: List<String>): List<String> {
        // An empty list returns without a query.
        if (ids.isEmpty()) return emptyList()
        // One placeholder per id, so three ids give IN (?,?,?), with the ids bound as arguments.
        val sql = "SELECT moment_id FROM $TABLE WHERE is_read = 1 AND moment_id IN (${ids.joinToString(",") { "?" }})"
        return db.query(sql, ids.toTypedArray()).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }
    }

    /** The views not yet sent with the user's activity. */
    fun getMomentsViewedCount(): Int =
        db.query("SELECT COUNT(*) FROM $TABLE WHERE is_synced = 0").use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** The views not yet sent with the user's activity. */
    fun getAllMomentsViewed(): List<MomentViewed> =
        db.query("SELECT moment_id, is_read, is_synced FROM $TABLE WHERE is_synced = 0").use { cursor ->
            buildList {
                // Integer columns are read back as booleans, with non-zero meaning true.
                while (cursor.moveToNext()) add(MomentViewed(cursor.getString(0), cursor.getInt(1) != 0, cursor.getInt(2) != 0))
            }
        }

    fun deleteAll() {
        db.delete(TABLE, null, null)
    }

    companion object {
        const val TABLE = "moments_viewed"
        /**
         * moment_id is the primary key, and it is the key the replace on insert matches.
         */
        const val CREATE = "CREATE TABLE IF NOT EXISTS `moments_viewed` (`moment_id` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`moment_id`))"
    }
}
