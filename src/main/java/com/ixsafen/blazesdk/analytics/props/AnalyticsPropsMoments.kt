package com.ixsafen.blazesdk.analytics.props

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod

/** The moment an event is about, where it sits among the player's moments, and how the viewer reached or left it. */
data class AnalyticsPropsMoments(
    val playerLabel: String? = null,
    val id: String? = null,
    val title: String? = null,
    val userIndexPosition: Int? = null,
    val momentsCount: Int? = null,
    val navType: EventNavigationType? = null,
    val direction: EventNavigationDirection? = null,
    val startTrigger: EventStartTrigger? = null,
    val exitTrigger: EventExitTrigger? = null,
    val playbackDuration: Double? = null,
    val volumeValue: Int? = null,
    val playbackActionMethod: PlaybackActionMethod? = null,
    val audioState: AudioState? = null,
    val indexPosition: Int? = null,
    val extras: Map<String, String>? = null,
    val likes: String? = null,
    val orientation: String? = null,
    val attributionToken: String? = null,
)
