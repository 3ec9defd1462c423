package com.ixsafen.blazesdk.analytics

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import com.ixsafen.blazesdk.analytics.props.MomentProps
import com.ixsafen.blazesdk.analytics.props.ReferringProps
import com.ixsafen.blazesdk.analytics.props.UserProps
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.utils.parsing.EventJsonSerializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Persists analytics track events and forwards them to the SDK delegate.
 *
 * Storage-kind decision (driven solely by [BlazeSDK.doNotTrack]):
 *  - DNT on  -> scrub `user.external_user_id` / `user.generated_user_id`, serialize via
 *    [EventJsonSerializer], journal to `AnalyticsDoNotTrackLocal`. The scrub is applied to
 *    the in-memory event before both the journal write and the delegate read of it in
 *    [DelegateEventForwarder].
 *  - DNT off -> serialize as-is, journal to `AnalyticsTrackLocal`.
 */
internal object AnalyticsEventSaver : EventSaver {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Builds a player's event, stamped now, and saves it off the caller's thread. */
    fun postEvent(
        eventActionName: EventActionName,
        eventCategoryType: EventCategoryType,
        referringProps: AnalyticsPropsReferring? = null,
        storyProps: AnalyticsPropsStory? = null,
        adProps: AnalyticsPropsAd? = null,
        interactionProps: AnalyticsPropsInteraction? = null,
        momentsProps: AnalyticsPropsMoments? = null,
        videosProps: AnalyticsPropsVideos? = null,
    ) {
        val now = Date()
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val event = AnalyticsEvent(
            timestamp_utc = utc.format(now),
            timestamp_user_tz = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).format(now),
            sdk_version = null,
            sdk_type = "Android",
            event_category = eventCategoryType,
            event_action = eventActionName,
            user = UserProps(),
            referring = ReferringProps(referringProps?.sourceId, referringProps?.widgetType, referringProps?.source),
            story = storyProps,
            // The event's moment section: the moment, its duration and its position among the player's moments.
            moment = momentsProps?.let { MomentProps(it.id, it.playbackDuration, null, null, it.userIndexPosition, it.momentsCount) },
            video = videosProps?.toMap(),
            ad = adProps,
            interaction = interactionProps,
        )
        scope.launch { saveEvent(event) }
    }

    suspend fun saveEvent(event: AnalyticsEvent) {
        // The scrub mutates the caller's event in place, so the journaled JSON, the log lines and
        // the delegate all see the scrubbed user ids.
        if (BlazeSDK.doNotTrack) {
            event.user.external_user_id = null
            event.user.generated_user_id = "do_not_track"
        }

        val event_type = event.event_action
        blazeLog {
            "Saving ${event_type}, do not track:${BlazeSDK.doNotTrack}"
        }
        blazeLog {
            "Saving event: $event"
        }

        // A null serialization drops the event from storage, but the delegate below is still
        // notified.
        val postBody = EventJsonSerializer.serialize(event)

        if (postBody != null) {
            if (BlazeSDK.doNotTrack) {
                // Row id 0L lets the database assign the key; with no database instance the write
                // is skipped silently.
                BlazeDatabase.instance()
                    ?.analyticsDoNotTrackDao
                    ?.insertDoNotTrackEvents(
                        AnalyticsDoNotTrackLocal(0L, postBody, "", "")
                    )
            } else {
                BlazeDatabase.instance()
                    ?.analyticsTrackDao
                    ?.insertTrackEvents(
                        AnalyticsTrackLocal(0L, postBody, "", "")
                    )
            }
        }

        // The delegate is called on the main thread; the storage work above stays on
        // whatever thread the caller used.
        withContext(Dispatchers.Main) {
            // Runs after the journal write, so a failed insert that throws never reaches the
            // delegate.
            DelegateEventForwarder(event).forward()
        }
    }
}
