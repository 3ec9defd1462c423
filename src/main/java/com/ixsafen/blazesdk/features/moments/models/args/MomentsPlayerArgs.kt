package com.ixsafen.blazesdk.features.moments.models.args

import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle

/** What the moments player view plays: the entry's moments, opened at [momentId]. */
internal data class MomentsPlayerArgs(
    val playerStyle: BlazeMomentsPlayerStyle?,
    val momentId: String?,
    val broadcasterId: String,
    val analyticsLabelExpression: String?,
    val widgetType: WidgetType?,
    val playerSessionTracker: PlayerSessionTracker,
    val momentsAdsConfigType: BlazeMomentsAdsConfigType,
    val entryId: String,
    val isSingleMoment: Boolean,
    val momentCachingLevel: BlazeCachingLevel,
    val isEmbeddedInContainer: Boolean,
    val shouldClearRepoAfterDetach: Boolean,
    val clientSourceId: String?,
)
