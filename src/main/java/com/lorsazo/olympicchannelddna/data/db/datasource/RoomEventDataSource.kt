/*
 * Persists events in an encrypted Room database and serves them through the DataBaseDataSource
 * operations. getOrCreate lazily builds one shared instance, opening the database through a helper
 * factory made from encrypted preferences and storing the DAO it yields. Every data method then
 * delegates to that DAO, falling back to an empty list, zero or no action when the DAO is null.
 */
package com.lorsazo.olympicchannelddna.data.db.datasource

import android.content.Context
import android.util.Log
import androidx.room.Room
import com.lorsazo.olympicchannelddna.common.ResourceIds
import com.lorsazo.olympicchannelddna.common.events.Event
import com.lorsazo.olympicchannelddna.common.events.EventEntityMapper
import com.lorsazo.olympicchannelddna.data.db.model.EventEntity
import com.lorsazo.olympicchannelddna.data.db.room.EventDao
import com.lorsazo.olympicchannelddna.data.db.room.EventDatabase
import com.lorsazo.olympicchannelddna.data.security.EncryptedPrefs
import com.lorsazo.olympicchannelddna.data.security.SupportFactoryProvider
import java.io.IOException
import java.security.GeneralSecurityException

class RoomEventDataSource private constructor() : DataBaseDataSource {

    /**
     * Set once by getOrCreate before the instance is published; the null-safe calls below return
     * defaults rather than throwing if it is absent.
     */
    private var database: EventDao? = null

    override suspend fun getEventsBatch(batchSize: Int): List<EventEntity> {
        return database?.getUnsentEventsLimit(batchSize) ?: emptyList()
    }
    override suspend fun deleteSentEvents() {
        database?.deleteSentEvents()
    }

    override suspend fun countEvents(): Int {
        return database?.countUnsentEvents() ?: 0
    }

    override suspend fun deleteNotSentEvents() {
        // The unsent list is fetched once and its rows are deleted one by one, so rows inserted
        // during the loop survive.
        database?.getUnsentEvents()?.forEach { database?.deleteEvent(it) }
    }

    override suspend fun clearEvents() {
        // No rows are removed here: unsent rows are only flagged as sent, and a later
        // deleteSentEvents call drops them.
        database?.markUnsentAsSent()
    }

    override suspend fun updateEvent(event: EventEntity) {
        database?.updateEvent(event)
    }

    override suspend fun getNotSentEvents(): List<EventEntity> {
        Log.i(ResourceIds.getLogTag(), "Successfully get all not sent events from database")
        return database?.getUnsentEvents() ?: emptyList()
    }

    override suspend fun insertEvent(event: Event): Long {
        // The event is mapped to an entity first; with no DAO the result is 0.
        return database?.insertEvent(EventEntityMapper.toEventEntity(event)) ?: 0
    }

    override suspend fun insertEventEntity(event: EventEntity): Long {
        return database?.insertEvent(event) ?: 0
    }

    companion object {

        /**
         * Volatile makes the unsynchronized first read in getOrCreate see an instance whose
         * database field is already set.
         */
        @Volatile
        private var instance: RoomEventDataSource? = null

        // The instance is published only after its encrypted database is attached
        @Throws(IOException::class, GeneralSecurityException::class)
        fun getOrCreate(context: Context): RoomEventDataSource {
            return instance ?: synchronized(this) {
                // If createDatabase throws, instance stays null, and later calls retry.
                instance ?: RoomEventDataSource().also {
                    it.database = createDatabase(context)
                    instance = it
                }
            }
        }

        @Throws(IOException::class, GeneralSecurityException::class)
        private fun createDatabase(context: Context): EventDao {
            Log.i(ResourceIds.getLogTag(), "Successfully created encrypted database")
            return Room.databaseBuilder(
                context,
                EventDatabase::class.java,
                "EventDB"
            )
                .openHelperFactory(SupportFactoryProvider.createSupportFactory(EncryptedPrefs.createPreferences(context)))
                .fallbackToDestructiveMigration().build().getEventDao()
        }
    }
}
