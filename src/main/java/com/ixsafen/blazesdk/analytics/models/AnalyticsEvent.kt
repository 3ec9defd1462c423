package com.ixsafen.blazesdk.analytics.models

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.MomentProps
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.ReferringProps
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.analytics.props.UserProps

/** An analytics event as the SDK journals and sends it; field names are those of the event's JSON. */
internal data class AnalyticsEvent(
    val timestamp_utc: String,
    val timestamp_user_tz: String?,
    val sdk_version: String?,
    val sdk_type: String?,
    val event_category: EventCategoryType,
    val event_action: EventActionName,
    val user: UserProps,
    val referring: ReferringProps = ReferringProps(),
    val story: AnalyticsPropsStory? = null,
    val widget: Map<String, Any?>? = null,
    val moment: MomentProps? = null,
    val video: Map<String, Any?>? = null,
    val ad: AnalyticsPropsAd? = null,
    val interaction: AnalyticsPropsInteraction? = null,
)
