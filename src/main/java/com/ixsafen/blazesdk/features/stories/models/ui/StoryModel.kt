/*
 * Holds one story with its pages, ads, thumbnails and mutable playback position, such as page
 * index, last seen page and first or last flags. As a WidgetLayoutTransformer it restyles widget
 * layouts using the story's extraInfo and counts as compatible only with itself.
 */
package com.ixsafen.blazesdk.features.stories.models.ui

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeBannerAdInfo
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel
import com.ixsafen.blazesdk.players.models.PlayerExtension
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.style.widgets.WidgetStyleApplier
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer
import java.util.Date

internal data class StoryModel(
    @Keep
    @JvmField
    val id: String,
    @Keep
    @JvmField
    val title: String,
    val isLive: Boolean,
    val updateTime: Date,
    var isRead: Boolean,
    var assetsExpiryTime: Date,
    val description: String,
    val thumbnails: List<ThumbnailModel>,
    val pages: List<PageModel>,
    val adInfo: BlazeAdInfoModel?,
    val bannerAdInfo: BlazeBannerAdInfo?,
    val defaultAdsInfo: BlazeAdInfoModel?,
    val geoRestriction: List<String>?,
    val extraInfo: Map<String, String>,
    var isFirstStory: Boolean,
    var isLastStory: Boolean,
    var pageIndex: Int,
    var lastSeenPage: Int,
    var serverIndex: Int?,
) : PlayerExtension, WidgetLayoutTransformer {

    /**
     * Passes extraInfo as per-story data alongside the caller's overrides.
     */
    override fun applyLayout(
        widgetLayout: BlazeWidgetLayout,
        perItemStyleOverrides: Map<*, *>,
    ): BlazeWidgetLayout =
        WidgetStyleApplier.applyLayout(widgetLayout, perItemStyleOverrides, extraInfo)

    // Compatible only with the very same instance carrying the same id.
    override fun isCompatible(other: WidgetLayoutTransformer): Boolean {
        val model = other as? StoryModel
        // A non-StoryModel gives a null model, so the id test fails; an equal data-class copy
        // still fails the identity test.
        return id == model?.id && this === other
    }
}
