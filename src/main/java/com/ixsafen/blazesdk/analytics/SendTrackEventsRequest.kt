/*
 * Posts a batch of track event JSON objects through the analytics API, yielding null when no API
 * is held.
 */
package com.ixsafen.blazesdk.analytics

import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.google.gson.JsonObject

internal class SendTrackEventsRequest(
    private val events: ArrayList<JsonObject>
) {
    suspend fun send() = NetworkingHolder.analyticsApi?.sendTrackEvents(events)
}
