package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import java.util.Date

/**
 * Represents a media item that can be played by a player.
 */
internal data class BlazePlayableItem(
    val id: String,
    val type: PlayerItem,
    val content: Content,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val itemTime: String? = null,
    val assetsExpiryTime: Date? = null,
    val cta: CtaModel? = null,
    val index: Int? = null,
    val isLive: Boolean = false,
    val isSkippable: Boolean = true,
    var isRead: Boolean? = null,
    val shouldShowCloseButton: Boolean = true,
    var indexInArray: Int = -1,
    var indexInTotalPlayables: Int = -1,
    var externalContentToShow: BlazeExternalContentToShow? = null,
    val adInfo: BlazeAdInfoModel? = null,
    val defaultAdsInfo: BlazeAdInfoModel? = null,
    val shouldShowBannerAd: Boolean? = null,
    var isDescriptionExpanded: Boolean = false,
    var descriptionScrollingPercentage: Float = 0F,
) : PlayerModelTag {

    /**
     * The content of the [BlazePlayableItem].
     */
    sealed class Content {
        /**
         * Video is sealed so a when over Content can branch on Mp4 versus Hls without an else. The
         * open properties are overridden by each subclass, so reads go to the subclass values.
         */
        sealed class Video(
            open val urlString: String,
            open val loadingImageUrl: String?,
            open val bitRate: Float?,
            open val fileSize: Float?,
        ) : Content() {
            /**
             * Mp4 and Hls carry identical fields and differ only in type; callers pick the
             * playback path by matching the subclass, not by inspecting urlString.
             */
            data class Mp4(
                override val urlString: String,
                override val loadingImageUrl: String?,
                override val bitRate: Float?,
                override val fileSize: Float?,
            ) : Video(urlString, loadingImageUrl, bitRate, fileSize)

            /**
             * Being data classes, two Hls instances with the same URL, image, bitRate and fileSize
             * compare equal, which matters where items are deduplicated or diffed.
             */
            data class Hls(
                override val urlString: String,
                override val loadingImageUrl: String?,
                override val bitRate: Float?,
                override val fileSize: Float?,
            ) : Video(urlString, loadingImageUrl, bitRate, fileSize)
        }

        /**
         * Image has no intrinsic length, so duration supplies how long it stays on screen; its
         * unit is set by the callers that read it.
         */
        data class Image(val urlString: String, val duration: Double) : Content()
    }

    /**
     * @brief Retrieves the interaction model associated with the current item type.
     *
     * This function returns the appropriate [InteractionModel] based on the type of the item:
     * - If the item is of type [PlayerItem.MomentItem], it returns the moment's interaction model.
     * - If the item is of type [PlayerItem.StoryPageItem], it returns the page's interaction model.
     * - If the item is of type [PlayerItem.VideoItem], it returns the video's interaction model.
     * - If the item is of type [PlayerItem.AdItem] or [PlayerItem.PlaceholderItem],
     *   it returns null as there is no associated interaction model.
     *
     * @return An [InteractionModel] instance corresponding to the item type or null if not applicable.
     *
     * @throws NoWhenBranchMatchedException if the item type is not recognized.
     */
    fun getInteractionModel(): InteractionModel? {
        // The when is exhaustive only because PlayerItem is sealed with these five subtypes;
        // adding a subtype without a branch here stops compilation instead of silently returning
        // null.
        return when (this.type) {
            is PlayerItem.MomentItem -> this.type.moment.interaction
            is PlayerItem.StoryPageItem -> this.type.page.interaction
            is PlayerItem.VideoItem -> this.type.video.interaction
            is PlayerItem.AdItem, is PlayerItem.PlaceholderItem -> null
        }
    }
}
