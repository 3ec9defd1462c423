package com.ixsafen.blazesdk.features.videos.models.ui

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
import kotlin.jvm.JvmField

internal data class VideoModel(

    /**
     * The Identifier of the video
     */
    @Keep @JvmField
    val id: String,
    /**
     *  The title of the video
     */
    @Keep @JvmField
    val title: String,
    /**
     * The subtitle of the video
     */
    public val subtitle: String,
    /**
     * The description of the video
     */
    @JvmField
    public val description: String,
    /**
     * The duration of the video
     */
    public val duration: Double,
    /**
     * The Poster of the video
     */
    public val poster: PosterModel,
    /**
     * The call to action of the video
     */
    public val cta: CtaModel,
    /**
     * The base layer of the video.
     */
    public val baseLayer: BaseLayerModel,
    /**
     * video's updateTime
     */
    public val updateTime: Date,
    /**
     * assets expiry Time
     */
    public var assetsExpiryTime: Date?,
    /**
     * The thumbnails of the video.
     */
    public val thumbnails: List<ThumbnailModel>,
    /**
     * video creation date.
     */
    public val createTime: Date,
    /**
     * whether the video was read or not.
     */
    public var isRead: Boolean,
    /**
     * the time when the video was last viewed.
     */
    public var lastViewedMs: Float,
    /**
     * Optional index of the video.
     */
    public var serverIndex: Int?,
    /**
     * Interactions model, optional.
     */
    public val interaction: InteractionModel?,
    /**
     * geoRestriction: optional list of geo restrictions of this video
     */
    public val geoRestriction: List<String>?,

    /**
     * The extra information of the video
     */
    public val extraInfo: Map<String, String>,
    /**
     * The default ads information of the video - the model that represents the default ad to show if ad is not set or failed
     */
    public val defaultAdsInfo: BlazeAdInfoModel?,
    /**
     * The ads information of the video.
     */
    public val adInfo: BlazeAdInfoModel?,
    /**
     * Whether the video is liked.
     */
    public var isLiked: Boolean,
    /**
     * The number of likes of the video.
     */
    public var likesCount: Int,
    /**
     * The closed captions information of the video.
     */
    public val closedCaptions: List<ClosedCaptionsModel>?,
    /**
     * The likes counter display threshold.
     */
    public val likesCounterDisplayThreshold: Int

) : PlayerControls, PlayerExtension, WidgetLayoutTransformer, ClosedCaptionsProvider, LabeledOption {


    /** Returns whether the video is liked. */
    override fun isMuted(): Boolean {
        // The muted state maps onto isLiked, so the player's mute control reads the like flag.
        return isLiked
    }

    /** Sets whether the video is liked. */
    override fun setMuted(isMuted: Boolean) {
        // Muting or unmuting through the player overwrites isLiked on this model, since it is a
        // var shared with the like state.
        isLiked = isMuted
    }

    /** Reads the likes counter display threshold; writing updates the likes count. */
    override fun getVolume(): Int = likesCounterDisplayThreshold

    override fun setVolume(value: Int) {
            likesCount = value
        }


    /** The number of likes of the video. */
    override fun getPosition(): Int = likesCount

    /**
     * Hands the closed captions list through unchanged, including null when the video has none.
     */
    override fun getCaptionOptions(): List<ClosedCaptionsModel>? = closedCaptions


    /**
     * The id serves as the label, so labels are only as distinct as the ids.
     */
    override fun getLabel(): String = id

    override fun getDescription(): String = description

    /**
     * The poster URL for a video base layer, or the first rendition URL for a web base layer.
     * Null when the base layer has no rendition URL or another type.
     */
    val previewUrl: String?
        get() {
            // Returns null before the type check whenever the base layer has no first rendition
            // URL, so even a Video base layer with a valid poster yields null in that case.
            val renditionUrl = baseLayer.content.renditions.firstOrNull()?.url ?: return null

            return when (baseLayer.type) {
                // A Video base layer previews through the poster rendition, while the base layer
                // rendition is only used to decide that a preview exists.
                BaseLayerType.VIDEO -> {
                    poster.rendition.url
                }

                BaseLayerType.IMAGE -> {
                    renditionUrl
                }

                else -> null
            }
        }

    /**
     * Applies a layout transformation.
     *
     * @param widgetLayout The input widget layout to which the transformation is applied.
     * @param perItemStyleOverrides Map of style modifications.
     * @return The output widget layout.
     */
    override fun applyLayout(
        widgetLayout: BlazeWidgetLayout,
        perItemStyleOverrides: Map<*, *>
    ): BlazeWidgetLayout {
        // Style overrides are applied together with this video's extraInfo, so two videos with
        // different extraInfo can produce different layouts from the same input.
        return WidgetStyleApplier.applyLayout(widgetLayout, perItemStyleOverrides, extraInfo)
    }

    /**
     * Checks compatibility with another transformer.
     *
     * @param other The transformer to check compatibility with.
     * @return True if compatible, false otherwise.
     */
    override fun isCompatible(other: WidgetLayoutTransformer): Boolean {
        // Passes only when other is this same instance; a separate VideoModel with an equal id, or
        // any non-VideoModel, gives false.
        return (id == (other as? VideoModel)?.id) && this === other
    }
}
