/*
 * Room queries over EventEntity rows, grouped by the isSent flag: reads fetch unsent rows,
 * markUnsentAsSent flags them, deleteSentEvents removes flagged rows, and markSentAsUnsent queues
 * them again. All calls suspend, so they run from a coroutine.
 */
package com.lorsazo.olympicchannelddna.data.db.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorsazo.olympicchannelddna.data.db.model.EventEntity

@Dao
interface EventDao {

    @Query("SELECT * FROM EventEntity")
    suspend fun getAllEvents(): List<EventEntity>

    @Query("SELECT * FROM EventEntity WHERE EventEntity.isSent = 0")
    suspend fun getUnsentEvents(): List<EventEntity>

    /**
     * With no ORDER BY, SQLite picks which unsent rows come back; limit 50 with 120 unsent returns
     * some 50 of them.
     */
    @Query("SELECT * FROM EventEntity WHERE EventEntity.isSent = 0 LIMIT :limit")
    suspend fun getUnsentEventsLimit(limit: Int): List<EventEntity>

    @Query("UPDATE EventEntity SET isSent = 0 WHERE isSent = 1")
    suspend fun markSentAsUnsent()

    @Query("SELECT COUNT(*) FROM EventEntity WHERE isSent = 0")
    suspend fun countUnsentEvents(): Int

    /**
     * An insert whose messageId already exists overwrites the old row, including its isSent value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: EventEntity): Long

    @Update
    suspend fun updateEvent(event: EventEntity)

    @Delete
    suspend fun deleteEvent(event: EventEntity)

    /**
     * Returns null when no row has that messageId.
     */
    @Query("SELECT * FROM EventEntity WHERE messageId = :messageId")
    suspend fun getEventById(messageId: String): EventEntity?

    @Query("UPDATE EventEntity SET isSent = 1 WHERE isSent = 0")
    suspend fun markUnsentAsSent()

    @Query("DELETE FROM EventEntity WHERE isSent = 1")
    suspend fun deleteSentEvents()
}
