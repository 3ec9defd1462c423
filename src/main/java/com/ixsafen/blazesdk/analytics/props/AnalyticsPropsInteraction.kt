package com.ixsafen.blazesdk.analytics.props

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod

/** The interaction (poll, quiz) an event is about, with the viewer's answer. */
data class AnalyticsPropsInteraction(
    val playerInstanceId: String? = null,
    val contentType: ContentType? = null,
    val contentId: String? = null,
    val contentPageId: String? = null,
    val contentTitle: String? = null,
    val interactionId: String? = null,
    val interactionType: String? = null,
    val interactionInitData: String? = null,
    val userInteractionAnswer: String? = null,
    val playbackActionMethod: PlaybackActionMethod? = null,
    val audioState: AudioState? = null,
    val contentExtraInfo: Map<String, String>? = null,
    val contentPageExtraInfo: Map<String, String>? = null,
    val clientEnrichmentUrl: String? = null,
)
