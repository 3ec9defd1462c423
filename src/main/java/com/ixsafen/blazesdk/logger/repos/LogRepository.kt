/*
 * Sends each log at or above the configured minimum level at once as a one-item batch and writes
 * every other log to the local database. A send that fails with any error except unprocessable
 * entity is also stored, flagged as save-only-local. A log rejected as unprocessable entity is
 * dropped.
 */
package com.ixsafen.blazesdk.logger.repos

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.logger.models.BlazeLog
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.UnprocessableEntityHttpErrorRemote
import com.ixsafen.blazesdk.utils.parsing.EventJsonSerializer
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * This repository is responsible for sending logs to the server.
 * If sending the log fails, it stores the log in the database for later processing.
 */
internal object LogRepository {

    private suspend fun sendLog(
        log: BlazeLog,
    ) {
        val json = EventJsonSerializer.serialize(log)
        // The serialized string is parsed back into a JsonObject because the logger API takes a
        // list of JSON objects.
        val jsonObject = Gson().fromJson(json, JsonObject::class.java)
        val logsJson = listOf(jsonObject)
        val response = ResponseHandler.safeApiCall { NetworkingHolder.loggerApi?.sendLogs(logsJson) }

        if (response is ErrorResult && response !is UnprocessableEntityHttpErrorRemote) {
            // If sending fails, store the log in the database for later processing
            saveLocally(log, saveOnlyLocal = true)
        }
    }

    suspend fun processLogs(logs: Array<BlazeLog>) {
        logs.forEach { log ->
            val configurationsMinLevel = AppConfigManager.appConfigurations?.loggerConfig?.logLevel
            // With no logger config loaded, every log is stored locally. Levels are compared by
            // enum ordinal, so a minimum ordinal of 2 sends ordinals 2 and above.
            if (configurationsMinLevel != null && log.level.ordinal >= configurationsMinLevel.ordinal) {
                sendLog(log)
            } else {
                saveLocally(log, saveOnlyLocal = false)
            }
        }
    }

    suspend fun saveLocally(log: BlazeLog, saveOnlyLocal: Boolean) {
        // A log that fails to serialize is not stored.
        val json = EventJsonSerializer.serialize(log) ?: return
        val logLocal = BlazeLogLocal(
            request = json,
            level = log.level,
            reportingTimestamp = log.metadata[BlazeLog.MetaDataKeys.REPORTING_TIMESTAMP] as? String,
            isSaveOnlyLocal = saveOnlyLocal,
            apiSchemeVersion = log.apiSchemeVersion
        )
        // If no database instance exists, the log is not stored.
        BlazeDatabase.instance()?.loggerDao?.insertLogs(logLocal)
    }
}
