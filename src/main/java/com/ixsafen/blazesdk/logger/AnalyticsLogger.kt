/*
 * warning builds one BlazeLog and hands it to the log repository's processing, while log writes a
 * single line to Android's log.
 */
package com.ixsafen.blazesdk.logger

import android.util.Log
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevel
import com.ixsafen.blazesdk.logger.models.BlazeLog
import com.ixsafen.blazesdk.logger.repos.LogRepository
import java.time.Instant

/**
 * Reports a failure of the analytics senders, as a warning log of the SDK's logger; the log sync's own
 * failures go to the device log only, so that they never feed the logs they fail to send.
 */
internal object AnalyticsLogger {
    suspend fun warning(id: AnalyticsLogId, details: () -> Any?) {
        // The reporting timestamp is ISO-8601 in UTC, as Instant.toString gives it.
        val metadata = mapOf(BlazeLog.MetaDataKeys.REPORTING_TIMESTAMP to Instant.now().toString())
        // details is invoked exactly once, here, and a null result leaves the log's message null.
        LogRepository.processLogs(arrayOf(BlazeLog(LogLevel.WARN, id.name, details()?.toString(), metadata)))
    }

    fun log(id: LoggerLogId, details: () -> Any?) {
        // Uses the tag BlazeSDK at warning priority.
        Log.w("BlazeSDK", "$id: ${details()}")
    }
}
