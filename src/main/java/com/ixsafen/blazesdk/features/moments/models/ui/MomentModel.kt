/*
 * Holds one moment's UI data and exposes it through the caption, player control, player extension,
 * widget layout and labeled option contracts, so the same object can feed option lists, players
 * and widget styling. Most fields are fixed, but read state, view position, server index, asset
 * expiry and like state are vars that callers update in place. getThumbnailUrl chooses an image by
 * base layer type, and applyLayout hands styling to WidgetStyleApplier.
 */
package com.ixsafen.blazesdk.features.moments.models.ui

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionsModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.players.models.ClosedCaptionsProvider
import com.ixsafen.blazesdk.players.models.LabeledOption
import com.ixsafen.blazesdk.players.models.PlayerControls
import com.ixsafen.blazesdk.players.models.PlayerExtension
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.style.widgets.WidgetStyleApplier
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the var
 * ones, so changing isLiked, likesCount or isRead on an instance changes its equality and hash;
 * avoid mutating an instance while it is held as a set member or map key.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal data class MomentModel(
    @Keep
    @JvmField
    public val id: String,
    @Keep
    @JvmField
    public val title: String,
    public val subtitle: String,
    @JvmField
    public val description: String,
    public val duration: Double,
    public val poster: PosterModel,
    public val cta: CtaModel,
    public val baseLayer: BaseLayerModel,
    public val updateTime: Date,
    public var assetsExpiryTime: Date?,
    public val thumbnails: List<ThumbnailModel>,
    public val createTime: Date,
    public var isRead: Boolean,
    public var lastViewedMs: Float,
    public var serverIndex: Int?,
    public val interaction: InteractionModel?,
    public val geoRestriction: List<String>?,
    public val extraInfo: Map<String, String>,
    public val defaultAdsInfo: BlazeAdInfoModel?,
    public val attributionToken: String?,
    public var isLiked: Boolean,
    public var likesCount: Int,
    public val closedCaptions: List<ClosedCaptionsModel>?,
    public val likesCounterDisplayThreshold: Int,
) : ClosedCaptionsProvider, PlayerControls, PlayerExtension, WidgetLayoutTransformer, LabeledOption {

    /**
     * Option lists see the id, not the title, as this moment's label.
     */
    override fun getLabel(): String = id

    override fun getDescription(): String = description

    /**
     * Returns the stored list as is, so null means the moment carries no captions.
     */
    override fun getCaptionOptions(): List<ClosedCaptionsModel>? = closedCaptions

    // The like state in the player's controls form, as VideoModel gives it.
    override fun isMuted(): Boolean = isLiked

    override fun setMuted(muted: Boolean) {
        isLiked = muted
    }

    override fun getVolume(): Int = likesCounterDisplayThreshold

    override fun setVolume(volume: Int) {
        likesCount = volume
    }

    override fun getPosition(): Int = likesCount

    // For video layers the poster is the thumbnail; for image layers the first rendition itself is.
    fun getThumbnailUrl(): String? =
        baseLayer.content.renditions
            .firstOrNull()
            ?.url
            ?.let { url ->
                when (baseLayer.type) {
                    // The rendition URL only gates the result: with no rendition the function
                    // returns null even for a video layer, and for video the poster URL is
                    // returned in its place.
                    BaseLayerType.VIDEO -> poster.rendition.url
                    BaseLayerType.IMAGE -> url
                    else -> null
                }
            }

    /**
     * Only this moment's extraInfo joins the caller's layout and overrides; no other field of the
     * moment reaches WidgetStyleApplier.
     */
    override fun applyLayout(
        widgetLayout: BlazeWidgetLayout,
        perItemStyleOverrides: Map<*, *>,
    ): BlazeWidgetLayout =
        WidgetStyleApplier.applyLayout(
            widgetLayout = widgetLayout,
            perItemStyleOverrides = perItemStyleOverrides,
            extraInfo = extraInfo,
        )

    override fun isCompatible(other: WidgetLayoutTransformer): Boolean = this.id == (other as? MomentModel)?.id && this === other
}
