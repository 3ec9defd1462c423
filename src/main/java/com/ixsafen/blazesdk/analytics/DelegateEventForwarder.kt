/*
 * Turns one stored analytics event into the public BlazeAnalyticsEvent shape, copying it field by
 * field, and hands it to the SDK delegate. Each forwarder wraps a single event, and forward() is
 * its only action.
 */
package com.ixsafen.blazesdk.analytics

import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class DelegateEventForwarder(
    private val event: AnalyticsEvent
) {

    fun forward() {
        // With no delegate set, the safe call skips building the copy and nothing is reported.
        BlazeSDK.sdkDelegate?.onEventTriggered(
            BlazeAnalyticsEvent(
            timestamp_utc = event.timestamp_utc,
            timestamp_user_tz = event.timestamp_user_tz,
            sdk_version = event.sdk_version,
            sdk_type = event.sdk_type,
            event_category = event.event_category,
            event_action = event.event_action,
            user = event.user,
            referring = event.referring,
            story = event.story,
            widget = event.widget,
            moment = event.moment,
            video = event.video,
            ad = event.ad,
            interaction = event.interaction
        )) ?: Unit
        return
    }
}
