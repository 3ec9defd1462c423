package com.ixsafen.blazesdk.analytics.props

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.GestureType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod

/** The ad an event is about, with the content it was shown in. */
data class AnalyticsPropsAd(
    val playerInstanceId: String? = null,
    val contentId: String? = null,
    val contentTitle: String? = null,
    val adId: String? = null,
    val adTitle: String? = null,
    val adAdvertiser: String? = null,
    val contentType: ContentType? = null,
    val contentExtraInfo: Map<String, String>? = null,
    val contentPageExtraInfo: Map<String, String>? = null,
    val backofficeCampaignData: String? = null,
    val exitTrigger: EventExitTrigger? = null,
    val topicIndex: Int? = null,
    val playbackActionMethod: PlaybackActionMethod? = null,
    val audioState: AudioState? = null,
    val adCampaignId: String? = null,
    val adGroupId: String? = null,
    val adCreativeId: String? = null,
    val adServer: String? = null,
    val adInsertionLogicForAnalytics: String? = null,
    val adIndex: Int? = null,
    val gestureType: GestureType? = null,
    val adContentPlaybackTime: Double? = null,
    val volumeValue: Int? = null,
)
