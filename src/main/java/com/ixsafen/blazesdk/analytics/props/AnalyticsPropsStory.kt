package com.ixsafen.blazesdk.analytics.props

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.analytics.enums.GestureType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod

/** The story page an event is about, and how the viewer reached or left it. */
data class AnalyticsPropsStory(
    val playerInstanceId: String? = null,
    val contentId: String? = null,
    val contentTitle: String? = null,
    val id: String? = null,
    val contentPageId: String? = null,
    val contentPageIndex: Int? = null,
    val contentPagesCount: Int? = null,
    val navigation: EventNavigationType? = null,
    val navigationDirection: EventNavigationDirection? = null,
    val startTrigger: EventStartTrigger? = null,
    val exitTrigger: EventExitTrigger? = null,
    val contentPageDuration: Double? = null,
    val topicIndex: Int? = null,
    val playbackActionMethod: PlaybackActionMethod? = null,
    val audioState: AudioState? = null,
    val contentExtraInfo: Map<String, String>? = null,
    val contentPageExtraInfo: Map<String, String>? = null,
    val gestureType: GestureType? = null,
    val likeKey: String? = null,
    val extraId: String? = null,
)
