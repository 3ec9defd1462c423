/*
 * Mirrors TrackEventDao for analytics_do_not_track rows; BulkSyncSettings gets it from
 * BlazeDatabase, and it is null without a database.
 */
package com.ixsafen.blazesdk.analytics

/**
 * Coroutine DAO for queued do-not-track events.
 */
abstract class DoNotTrackEventDao {
    abstract suspend fun countDoNotTrackEvents(): Int

    /**
     * Takes the row ids that insertDoNotTrackEvents returned.
     */
    abstract suspend fun deleteDoNotTrackEventsByIds(list: List<Long>)

    abstract suspend fun fetchDoNotTrackEvents(i: Int): List<AnalyticsDoNotTrackLocal>

    /**
     * Returns the assigned row ids in input order.
     */
    abstract suspend fun insertDoNotTrackEvents(vararg events: AnalyticsDoNotTrackLocal): List<Long>
}
