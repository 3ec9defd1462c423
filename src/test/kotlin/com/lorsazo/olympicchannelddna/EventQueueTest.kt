/*
 * Runs the event DAO against an in-memory Room database. One tracked event is inserted, then read
 * back as unsent and mapped to an event whose properties are intact. It is then marked sent and
 * deleted, leaving the table empty. The database is closed at the end.
 */
package com.lorsazo.olympicchannelddna

import androidx.room.Room
import com.lorsazo.olympicchannelddna.common.events.EventEntityMapper
import com.lorsazo.olympicchannelddna.common.events.EventFactory
import com.lorsazo.olympicchannelddna.data.db.model.toEvent
import com.lorsazo.olympicchannelddna.data.db.room.EventDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
class EventQueueTest {

    @Test
    fun trackedEventWaitsUnsentUntilTheBatchIsDeleted() = runBlocking {
        // In memory, so every run starts with an empty table. Main-thread queries are allowed
        // because the DAO is called directly from the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EventDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getEventDao()
        val props = Properties().apply { put("count", 3L) }

        dao.insertEvent(EventEntityMapper.toEventEntity(EventFactory.track("Video Started", "anon-1", props)))
        // single() also checks that exactly one unsent event came back within the limit of 20.
        val queued = dao.getUnsentEventsLimit(20).single().toEvent()
        assertEquals(1, dao.countUnsentEvents())
        // The property keeps its Long type through the entity round trip: 3L, not 3.
        assertEquals(3L, queued.properties?.get("count"))

        // The event is first marked sent; only after that is deleteSentEvents expected to remove
        // it.
        dao.markUnsentAsSent()
        dao.deleteSentEvents()
        assertEquals(0, dao.getAllEvents().size)
        db.close()
    }
}
