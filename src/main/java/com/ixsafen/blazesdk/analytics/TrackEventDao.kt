/*
 * Declares count, fetch, delete by id and batch insert over analytics_track rows; BulkSyncSettings
 * exposes it from BlazeDatabase.
 */
package com.ixsafen.blazesdk.analytics

/**
 * Coroutine DAO for queued track events; each method takes the caller's continuation.
 */
abstract class TrackEventDao {
    abstract suspend fun countTrackEvents(): Int

    /**
     * Takes the ids that insertTrackEvents returns.
     */
    abstract suspend fun deleteTrackEventsByIds(list: List<Long>)

    abstract suspend fun fetchTrackEvents(i: Int): List<AnalyticsTrackLocal>

    /**
     * Returns the row ids of the inserted events.
     */
    abstract suspend fun insertTrackEvents(vararg events: AnalyticsTrackLocal): List<Long>
}
