/*
 * Every getter reads the database or configuration again on each access, so values follow the
 * latest config; launcher starts one IO coroutine that syncs track events, then do-not-track
 * events, then waits.
 */
package com.ixsafen.blazesdk.analytics

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.database.BlazeDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The journals the bulk senders read and the batch limits of the app configuration
 * (the defaults are those of its mapper).
 */
internal object BulkSyncSettings {
    /**
     * Null while BlazeDatabase has no instance.
     */
    val trackEventDao: TrackEventDao? get() = BlazeDatabase.instance()?.analyticsTrackDao
    val doNotTrackEventDao: DoNotTrackEventDao? get() = BlazeDatabase.instance()?.analyticsDoNotTrackDao

    private val configurations get() = AppConfigManager.appConfigurations?.configurations
    /**
     * A missing or non-numeric value falls back to the default, e.g. "abc" gives 4.
     */
    val minimumCount: Int get() = configurations?.analyticsMinAllowedBatchSize?.toIntOrNull() ?: 4
    val batchSize: Int get() = configurations?.analyticsMaxAllowedBatchSize?.toIntOrNull() ?: 80
    /**
     * Seconds to milliseconds: "10" gives 10000, and no value gives 4000.
     */
    val intervalMillis: Long get() = (configurations?.analyticsBatchIntervalInSeconds?.toLongOrNull() ?: 4) * 1000

    /** One sync of both journals, then the wait; repeating is left to the caller, as for the logs. */
    val launcher: suspend (Long) -> Job = { delayMillis ->
        CoroutineScope(Dispatchers.IO + AnalyticsExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            TrackBulkSender.sync()
            DoNotTrackBulkSender.sync()
            // The delay keeps the job running, so a caller that joins it waits between rounds.
            delay(delayMillis)
        }
    }
}
