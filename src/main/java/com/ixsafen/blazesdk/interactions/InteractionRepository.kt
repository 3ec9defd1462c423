/*
 * Reads and writes stored interaction answers through the database's DAO, and keeps fetched init
 * scripts in a concurrent map that rejects null keys and values.
 */
package com.ixsafen.blazesdk.interactions

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus

/** The user's interaction answers, kept in the SDK's database. */
internal object InteractionRepository {

    /** The init scripts fetched for interactions, by interaction id; an interaction without one starts from its own data. */
    val initScripts = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * Fetched again on each use; while the database instance is null, every call below does
     * nothing and insert returns -1.
     */
    private val dao get() = BlazeDatabase.instance()?.interactionStatusDao

    /** The row id of the stored answer, -1 when nothing was stored. */
    suspend fun insert(status: InteractionStatus): Long =
        dao?.let { InsertInteractionCallable(it, status).call() as Long } ?: -1L

    suspend fun updateAnswer(interactionId: String?, interactedValue: String?) {
        dao?.updateInteractedValue(interactionId, interactedValue)
    }

    /**
     * Clears only the stored answers; initScripts is left as it is.
     */
    fun clearAll() {
        dao?.deleteAll()
    }
}
