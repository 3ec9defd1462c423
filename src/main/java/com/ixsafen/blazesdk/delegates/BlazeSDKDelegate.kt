/*
 * The two notification hooks return nothing and by default do nothing. The playback handler
 * suspends, so an override may await other work before it answers; its default answer is null.
 */
package com.ixsafen.blazesdk.delegates

import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationResponse
import com.ixsafen.blazesdk.shared.results.BlazeResult

/**
 * The app's hooks into the SDK as a whole: errors, analytics events and the playback URL handler.
 * Every hook has a default, so an app overrides only what it needs.
 */
abstract class BlazeSDKDelegate {
    open fun onErrorThrown(error: BlazeResult.Error) {}

    open fun onEventTriggered(eventData: BlazeAnalyticsEvent) {}

    /** Null keeps the original URL. */
    open suspend fun playbackModificationHandler(request: BlazePlaybackModificationRequest): BlazePlaybackModificationResponse? = null
}
