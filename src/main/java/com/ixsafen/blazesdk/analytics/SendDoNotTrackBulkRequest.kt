/*
 * Posts a batch of do-not-track events; send returns null when there is no analytics API.
 */
package com.ixsafen.blazesdk.analytics

import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.google.gson.JsonObject

internal class SendDoNotTrackBulkRequest(
    private val events: ArrayList<JsonObject>
) {
    suspend fun send() = NetworkingHolder.analyticsApi?.sendDoNotTrackEvents(events)
}
