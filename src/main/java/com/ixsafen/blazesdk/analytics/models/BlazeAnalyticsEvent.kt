package com.ixsafen.blazesdk.analytics.models

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.MomentProps
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.ReferringProps
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.analytics.props.UserProps

/**
 * An analytics event as the SDK forwards it to the app's delegate; field names are those of the
 * event's JSON.
 */
data class BlazeAnalyticsEvent(
    val event_category: EventCategoryType,
    val event_action: EventActionName,
    val timestamp_utc: String,
    val referring: ReferringProps = ReferringProps(),
    val moment: MomentProps? = null,
    val timestamp_user_tz: String? = null,
    val sdk_version: String? = null,
    val sdk_type: String? = null,
    val user: UserProps? = null,
    val story: AnalyticsPropsStory? = null,
    val widget: Map<String, Any?>? = null,
    val video: Map<String, Any?>? = null,
    val ad: AnalyticsPropsAd? = null,
    val interaction: AnalyticsPropsInteraction? = null,
)
