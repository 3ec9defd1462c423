/*
 * Drains the do-not-track journal one batch per sync call. It counts the stored rows, stops early
 * below the configured minimum, reads a batch, parses each row's saved JSON text back into an
 * object and posts the batch. Only the ids read in that same pass are deleted afterwards, so rows
 * journaled while the request runs wait for a later sync. A remote error other than an
 * unprocessable entity leaves the batch in place to be sent again.
 */
package com.ixsafen.blazesdk.analytics

import com.ixsafen.blazesdk.logger.AnalyticsLogId
import com.ixsafen.blazesdk.logger.AnalyticsLogger
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.UnprocessableEntityHttpErrorRemote
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Sends DNT-journaled events ([AnalyticsDoNotTrackLocal]) in bulk via
 * [SendDoNotTrackBulkRequest], then deletes the sent rows on success or when the
 * server rejects them as an unprocessable entity.
 */
internal object DoNotTrackBulkSender {

    @Suppress("ReturnCount")
    suspend fun sync() {
        val dao = BulkSyncSettings.doNotTrackEventDao ?: return

        val count = dao.countDoNotTrackEvents()
        if (count < BulkSyncSettings.minimumCount) {
            return
        }
        // Covers a minimum of zero or less: with minimumCount 0 and count 0 the first check
        // passes, and this one stops the sync.
        if (count <= 0) {
            return
        }

        val events = dao.fetchDoNotTrackEvents(BulkSyncSettings.batchSize)

        val eventsBody = ArrayList<JsonObject>(events.size)
        for (event in events) {
            // Stored text that isn't valid JSON makes Gson throw here, before any request goes
            // out, and the exception leaves sync.
            eventsBody.add(Gson().fromJson(event.request, JsonObject::class.java))
        }
        val eventsIds = ArrayList<Long>(events.size)
        for (event in events) {
            eventsIds.add(event.id)
        }

        val response = ResponseHandler.safeApiCall {
            SendDoNotTrackBulkRequest(eventsBody).send()
        }

        when (response) {
            is ErrorResult -> try {
                when (response) {
                    is UnprocessableEntityHttpErrorRemote -> {
                        blazeLog { "Unprocessable entity error when trying to send doNotTrack events. Events deleted." }
                        AnalyticsLogger.warning(AnalyticsLogId.DO_NOT_TRACK_UNPROCESSABLE_ENTITY) {
                            response
                        }
                        deleteLocal(dao, eventsIds)
                    }
                    else -> {
                        AnalyticsLogger.warning(AnalyticsLogId.DO_NOT_TRACK_BULK_REMOTE_ERROR) {
                            response
                        }
                        blazeLog { "Got error result when trying to send doNotTrack events: ${response.code}, ${response.message}" }
                    }
                }
            } catch (e: Throwable) {
                // Only throwables from the logging and branch work land here; a failed deletion is
                // already caught inside deleteLocal.
                BlazeSDK.globalThrowableCatcher(e, null)
            }
            is BlazeInternalRemoteResponseSuccess -> {
                deleteLocal(dao, eventsIds)
            }
        }
    }

    private suspend fun deleteLocal(dao: DoNotTrackEventDao, eventsIds: List<Long>) {
        try {
            dao.deleteDoNotTrackEventsByIds(eventsIds)
        } catch (e: Throwable) {
            AnalyticsLogger.warning(AnalyticsLogId.DO_NOT_TRACK_LOCAL_STORAGE_DELETION_ERROR) { e }
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
