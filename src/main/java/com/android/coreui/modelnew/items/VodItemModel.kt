/*
 * Models a media item as an immutable value of type "vod", passing elapsedTime and errorType to
 * MediaItemModel by name while id, titleThumbnail and position stay on this class. withContent
 * rebuilds a copy carrying new text and a fixed Vod label, and createEmpty supplies a blank
 * instance for a given layout.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.ItemLabel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * labels defaults to a fresh mutable list per instance, exposed only as a read-only List.
 */
class VodItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel? = null,
    override val title: String,
    override val description: String,
    override val image: ConfigurableImageUrl,
    override val altTextImage: String,
    override val contentDate: String,
    override val isDisableCommercial: Boolean,
    override val duration: String,
    override val tag: String? = null,
    override val isRegWall: Boolean,
    override val regWallId: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val meta: Meta? = null,
    override val streamUrl: String? = null,
    override val trackingId: String,
    override val videoOverlay: VideoOverlayModel? = null,
    override val elapsedTime: Int = 0,
    override val errorType: String? = null,
    override val sponsor: SponsorModel? = null,
    override val stamp: ConfigurableImageUrl? = null,
    override val labels: List<ItemLabel> = mutableListOf(),
    val id : String? = null,
    val titleThumbnail : String? = null,
    val position : Int = 0
): MediaItemModel(TYPE, layout, link, title, description, image, altTextImage, contentDate, tag, sponsor, stamp, analytics, isDisableCommercial, duration, isRegWall, regWallId, meta, streamUrl, trackingId, videoOverlay, elapsedTime = elapsedTime, errorType = errorType) {

    /**
     * shortLabel becomes the tag and dateRange is unused. Arguments not passed, such as analytics,
     * meta, streamUrl, elapsedTime, errorType, id and position, fall back to their defaults, so
     * elapsedTime returns to 0 and labels become exactly one Vod entry.
     */
    override fun withContent(title: String, description: String,contentDate: String, dateRange: String, shortLabel: String): ContentItemModel {
        return VodItemModel(layout, link, title, description, image, altTextImage, contentDate, isDisableCommercial, duration,
            shortLabel, isRegWall, regWallId,
            trackingId = trackingId, sponsor = sponsor, stamp = stamp, labels = listOf(ItemLabel.Vod))
    }

    companion object {
        const val TYPE = "vod"

        /**
         * Every required text field is an empty string, the flags are false and link is a default
         * LinkModel, so only layout varies between results.
         */
        fun createEmpty(layout: OlyItemLayout): VodItemModel {
            return VodItemModel(
                layout = layout,
                link = LinkModel(),
                image = ConfigurableImageUrl("", ""),
                title = "",
                description = "",
                altTextImage = "",
                contentDate = "",
                duration = "",
                isRegWall = false,
                regWallId = "",
                trackingId = "",
                isDisableCommercial = false
            )
        }
    }
}
