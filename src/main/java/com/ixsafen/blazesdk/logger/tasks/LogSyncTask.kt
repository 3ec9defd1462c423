package com.ixsafen.blazesdk.logger.tasks

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.AnalyticsLogger
import com.ixsafen.blazesdk.logger.LoggerLogId
import com.ixsafen.blazesdk.logger.local.BlazeLogDao
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.LoggerConfigurationsTurnedOff
import com.ixsafen.blazesdk.shared.results.UnprocessableEntityHttpErrorRemote
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This singleton object manages the synchronization of logged request data.
 * Each launch runs a background task that syncs the logged requests once and then waits for the given delay.
 *
 * If the number of stored logs is below a minimum threshold, the run is skipped.
 * Otherwise, it retrieves a batch of logs from the database and attempts to send them.
 * If the request is successful, the logs are deleted from the db, otherwise they are kept for retry.
 */
internal object LogSyncTask {

    /**
     * Read once when the object is first used; if the database is not ready then, syncing never
     * runs for the process lifetime.
     */
    private val loggerDao: BlazeLogDao? = BlazeDatabase.instance()?.loggerDao
    private val loggerConfig get() = AppConfigManager.appConfigurations?.loggerConfig

    /**
     * Each call runs one sync and then waits; the delay only keeps the returned job alive, so
     * repeating is left to the caller.
     */
    val launcher: suspend (delay: Long) -> Job = { delayMillis ->
        CoroutineScope(Dispatchers.Default + CoroutineName(LogSyncTask::class.java.simpleName) + CoroutineExceptionHandler { _, _ -> }).launch {
            syncLogs()
            delay(delayMillis)
        }
    }

    private suspend fun syncLogs() {
        if (loggerDao == null) {
            return
        }
        // Defaults when no logger configuration is present: batches of up to 80, and any single
        // stored log is enough to send.
        val logsBatchSize = loggerConfig?.loggerMaxAllowedBatchSize ?: 80
        val logs: List<BlazeLogLocal> = loggerDao.getLogs(logsBatchSize)
        val minBatchSize = loggerConfig?.loggerMinAllowedBatchSize ?: 1

        // With minBatchSize 5 and only 3 stored logs, nothing is sent until more accumulate.
        if (logs.size < minBatchSize || logs.isEmpty()) {
            return
        }

        val logIds = logs.map { it.id }

        // Only an explicit false disables syncing; a missing configuration still sends.
        if (loggerConfig?.isEnabled == false) {
            // Syncing is turned off, so the stored logs are only dropped
            deleteLocalLogs(logIds, loggerDao, isLocal = false)
            return
        }

        val logsRequests = logs.map { log ->
            Gson().fromJson(log.request, JsonObject::class.java)
        }

        val response =
            ResponseHandler.safeApiCall { NetworkingHolder.loggerApi?.sendLogs(logsRequests) }

        // A rejected batch is deleted so the same bad payload is not resent forever.
        if (response is ErrorResult && response is UnprocessableEntityHttpErrorRemote) {
            AnalyticsLogger.log(LoggerLogId.UNPROCESSABLE_ENTITY) { unprocessableEntityLog(response) }
            deleteLocalLogs(logIds, loggerDao, isLocal = true)
        } else if (response is ErrorResult && response is LoggerConfigurationsTurnedOff) {
            deleteLocalLogs(logIds, loggerDao, isLocal = false)
        } else if (response is ErrorResult) {
            AnalyticsLogger.log(LoggerLogId.BULK_REMOTE_ERROR) { bulkRemoteErrorLog(response) }
        }

        if (response is BlazeInternalRemoteResponseSuccess) {
            deleteLocalLogs(logIds, loggerDao, isLocal = true)
        }
    }

    private suspend fun deleteLocalLogs(
        logIds: List<Long>,
        loggerDao: BlazeLogDao,
        isLocal: Boolean
    ) {
        try {
            loggerDao.deleteLogs(logIds)
        } catch (t: Throwable) {
            // Deletion failures are reported to analytics only on the paths where the server
            // handled the batch.
            if (isLocal) {
                AnalyticsLogger.log(LoggerLogId.LOCAL_STORAGE_DELETION_ERROR) { throwableLog(t) }
            }
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    private fun unprocessableEntityLog(response: ErrorResult) = response

    private fun throwableLog(t: Throwable) = t

    private fun bulkRemoteErrorLog(response: ErrorResult) = response
}
