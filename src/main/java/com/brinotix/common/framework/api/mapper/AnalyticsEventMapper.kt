/*
 * Turns a player analytics event into a widget entity, or null when the event is not one it
 * handles. mapEvent accepts only MOMENT category events that carry an origin widget id. It sends
 * LIKE, UNLIKE and MOMENT_EXIT to feedbackEntity and MOMENT_START to startEntity. feedbackEntity
 * also takes the language code and country from the ConfigModel, and parses the UTC timestamp
 * through the injected DateTimeHelper.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.BlazeEventStartEntity
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.WidgetBase
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.model.ConfigModel
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent
import javax.inject.Inject

class AnalyticsEventMapper @Inject constructor(
    private val dateResolver: DateTimeHelper,
) {

    fun mapEvent(
        eventData: BlazeAnalyticsEvent,
        userId: String,
        configModel: ConfigModel,
    ): WidgetBase? = when (eventData.event_category) {
        EventCategoryType.MOMENT -> {
            // A missing origin widget id makes the whole call return null, even for an action that
            // would otherwise be mapped.
            val momentId: String = eventData.referring.origin_widget_id ?: return null
            val meta: String = configModel.language.code
            val userLabel: String? = configModel.userEntity.countryOrDefault

            when (eventData.event_action) {
                // The liked flag is true for LIKE and false for UNLIKE.
                EventActionName.LIKE,
                EventActionName.UNLIKE,
                -> feedbackEntity(
                    eventData = eventData,
                    momentId = momentId,
                    userId = userId,
                    meta = meta,
                    userLabel = userLabel,
                    liked = eventData.event_action == EventActionName.LIKE,
                )

                // An exit records viewing progress with liked left null, which keeps it apart from
                // a like or an unlike.
                EventActionName.MOMENT_EXIT -> feedbackEntity(
                    eventData = eventData,
                    momentId = momentId,
                    userId = userId,
                    meta = meta,
                    userLabel = userLabel,
                    liked = null,
                )

                EventActionName.MOMENT_START -> startEntity(eventData = eventData, momentId = momentId)

                else -> null
            }
        }

        else -> null
    }

    private fun feedbackEntity(
        eventData: BlazeAnalyticsEvent,
        momentId: String,
        userId: String,
        meta: String,
        userLabel: String?,
        liked: Boolean?,
    ): BlazeFeedbackEntity {
        // When the event has no moment, contentId becomes empty and duration, percentWatched and
        // loops stay null.
        val moment = eventData.moment

        // A null country becomes an empty string, and a timestamp that toTimeMillis cannot parse
        // becomes 0L.
        return BlazeFeedbackEntity(
            widgetId = momentId,
            userId = userId,
            language = meta,
            country = userLabel.orEmpty(),
            contentId = moment?.moment_id.orEmpty(),
            timestamp = dateResolver.toTimeMillis(
                eventData.timestamp_utc,
                FallbackDatePattern.DateTimeSecondsFormat,
            ) ?: 0L,
            videoDurationSeconds = moment?.moment_duration?.toInt(),
            percentWatched = moment?.moment_duration_viewed_percent?.toFloat(),
            loops = moment?.loop_number,
            liked = liked,
        )
    }

    /**
     * videoToEnd is the number of moments after the current one, and it is 0 when the total count
     * is missing.
     */
    private fun startEntity(eventData: BlazeAnalyticsEvent, momentId: String): BlazeEventStartEntity {
        val index = eventData.moment?.total_moments_count?.let { total ->
            val currentIndex = eventData.moment?.moment_index ?: 0
            // A missing moment_index counts as 0, so with total 10 and index 3 the result is 10 -
            // 3 - 1 = 6, and with total 10 and no index it is 9.
            total - currentIndex - 1
        } ?: 0

        return BlazeEventStartEntity(
            widgetId = momentId,
            videoToEnd = index,
        )
    }
}
