/*
 * Describes one story page: timing, skippability, thumbnail, call-to-action, base layer, optional
 * interaction and caption tracks, plus read state. As a ClosedCaptionsProvider it hands its own
 * caption list to caption consumers.
 */
package com.ixsafen.blazesdk.features.stories.models.ui

import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionsModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.players.models.ClosedCaptionsProvider
import java.util.Date

/**
 * isRead is a mutable var and, being a data-class property, counts in equals and hashCode, so
 * changing it alters a stored page's hash.
 */
internal data class PageModel(
    val id: String,
    val duration: Double,
    val isSkippable: Boolean,
    val thumbnail: ThumbnailModel,
    val cta: CtaModel,
    val updateTime: Date?,
    val baseLayer: BaseLayerModel,
    var isRead: Boolean?,
    val pageType: String,
    val index: Int,
    val createTime: Date?,
    val interaction: InteractionModel?,
    val ignoreReadStatusForStory: Boolean,
    val closedCaptions: List<ClosedCaptionsModel>?,
    val parentStoryId: String?,
    val extraInfo: Map<String, String>,
    val shouldShowBannerAd: Boolean,
) : ClosedCaptionsProvider {

    /**
     * Returns the field unchanged; null means the page has no captions.
     */
    override fun getCaptionOptions(): List<ClosedCaptionsModel>? = closedCaptions
}
