/*
 * Drains the track-event journal one batch per sync call, with the same steps as the do-not-track
 * sender: count, stop below the minimum, read a batch, parse each stored JSON string, post, then
 * settle the batch by the result. Deletion goes by the ids read in this pass, so newer rows stay
 * for a later sync. An error other than an unprocessable entity keeps the batch for another
 * attempt.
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
 * Sends journaled track events ([AnalyticsTrackLocal]) in bulk via
 * [SendTrackEventsRequest], then deletes the sent rows on success or when the
 * server rejects them as an unprocessable entity.
 */
internal object TrackBulkSender {

    @Suppress("ReturnCount")
    suspend fun sync() {
        val dao = BulkSyncSettings.trackEventDao ?: return

        val count = dao.countTrackEvents()
        if (count < BulkSyncSettings.minimumCount) {
            return
        }
        // Stops on an empty journal when minimumCount is zero or less; for example, minimum 0 with
        // count 0 passes the check above.
        if (count <= 0) {
            return
        }

        val events = dao.fetchTrackEvents(BulkSyncSettings.batchSize)

        val eventsBody = ArrayList<JsonObject>(events.size)
        for (event in events) {
            // A row whose text isn't valid JSON makes Gson throw before any request is sent, and
            // the exception leaves sync.
            eventsBody.add(Gson().fromJson(event.request, JsonObject::class.java))
        }
        val eventsIds = ArrayList<Long>(events.size)
        for (event in events) {
            eventsIds.add(event.id)
        }

        val response = ResponseHandler.safeApiCall {
            SendTrackEventsRequest(eventsBody).send()
        }

        when (response) {
            is ErrorResult -> try {
                when (response) {
                    is UnprocessableEntityHttpErrorRemote -> {
                        blazeLog { "Unprocessable entity error when trying to send track events. Events deleted." }
                        AnalyticsLogger.warning(AnalyticsLogId.TRACK_UNPROCESSABLE_ENTITY) {
                            response
                        }
                        deleteLocal(dao, eventsIds)
                    }
                    else -> {
                        AnalyticsLogger.warning(AnalyticsLogId.TRACK_BULK_REMOTE_ERROR) {
                            response
                        }
                        blazeLog { "Got error result when trying to send track events: ${response.code}, ${response.message}" }
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
            is BlazeInternalRemoteResponseSuccess -> {
                // Unlike deleteLocal, a failed deletion after success goes only to the global
                // catcher and logs no storage-deletion warning.
                try {
                    dao.deleteTrackEventsByIds(eventsIds)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            }
        }
    }

    /**
     * Used by the unprocessable-entity branch; a failure is logged and passed to the global
     * catcher rather than rethrown, so sync returns normally.
     */
    private suspend fun deleteLocal(dao: TrackEventDao, eventsIds: List<Long>) {
        try {
            dao.deleteTrackEventsByIds(eventsIds)
        } catch (e: Throwable) {
            AnalyticsLogger.warning(AnalyticsLogId.TRACK_LOCAL_STORAGE_DELETION_ERROR) { e }
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
