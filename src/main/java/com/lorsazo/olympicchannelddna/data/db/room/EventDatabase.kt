/*
 * Room database holding only the EventEntity table, at schema version 13, reached through
 * EventDao.
 */
package com.lorsazo.olympicchannelddna.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorsazo.olympicchannelddna.data.db.model.EventEntity

@Database(entities = [EventEntity::class], version = 13)
abstract class EventDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventDao
}
