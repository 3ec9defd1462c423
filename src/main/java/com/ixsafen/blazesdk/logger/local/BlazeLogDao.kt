/*
 * Writes and reads the logs table with raw SQL through Room's open helper: rows are added or
 * replaced, read back oldest first by id, and removed by id.
 */
package com.ixsafen.blazesdk.logger.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevel

/** Logs waiting to be sent (`blaze_logs`), oldest first; one statement per call on the caller's thread. */
internal class BlazeLogDao(private val database: RoomDatabase) {

    private val db get() = database.openHelper.writableDatabase

    fun insertLogs(vararg logs: BlazeLogLocal) {
        logs.forEach { log ->
            db.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                // An id of 0 marks an unsaved log and is left out so that AUTOINCREMENT assigns
                // one; any other id replaces that row under CONFLICT_REPLACE.
                if (log.id != 0L) put("id", log.id)
                put("request", log.request)
                put("level", log.level.name)
                put("reporting_timestamp", log.reportingTimestamp)
                put("is_save_only_local", log.isSaveOnlyLocal)
                put("api_scheme_version", log.apiSchemeVersion)
            })
        }
    }

    /**
     * Columns are read by index, so they depend on the column order in CREATE; an unknown level
     * name makes valueOf throw.
     */
    fun getLogs(limit: Int): List<BlazeLogLocal> =
        db.query("SELECT * FROM $TABLE ORDER BY id ASC LIMIT ?", arrayOf<Any>(limit)).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        BlazeLogLocal(
                            cursor.getLong(0), cursor.getString(1), LogLevel.valueOf(cursor.getString(2)),
                            cursor.getString(3), cursor.getInt(4) == 1, cursor.getString(5),
                        ),
                    )
                }
            }
        }

    fun deleteLogs(ids: List<Long>) {
        if (ids.isEmpty()) return
        // With ids 4 and 7, this runs DELETE with WHERE id IN (?,?); an empty list returns early
        // because IN () would be invalid SQL.
        db.execSQL("DELETE FROM $TABLE WHERE id IN (${ids.joinToString(",") { "?" }})", ids.toTypedArray())
    }

    companion object {
        const val TABLE = "blaze_logs"
        const val CREATE = "CREATE TABLE IF NOT EXISTS `$TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL, " +
            "`level` TEXT NOT NULL, `reporting_timestamp` TEXT, `is_save_only_local` INTEGER NOT NULL, `api_scheme_version` TEXT)"
    }
}
