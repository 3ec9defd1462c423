/*
 * Models a scheduled media item as an immutable value of type "epg", adding start date and time
 * text, optional start and end epoch millis and a streaming status to what it passes to
 * MediaItemModel. Those schedule fields live only on this class, and withContent answers an edit
 * with a new instance rather than changing this one.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * isLive and streamingStatus are separate inputs, and nothing here keeps them in agreement.
 */
class EpgItemModel(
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
    override val sponsor: SponsorModel? = null,
    override val stamp: ConfigurableImageUrl? = null,
    val startDate: String,
    val startTime: String,
    val startTimeMillis: Long?,
    val endTimeMillis: Long?,
    override val meta: Meta? = null,
    override val streamUrl: String? = null,
    override val trackingId: String,
    override val videoOverlay: VideoOverlayModel? = null,
    override val isLive: Boolean,
    val streamingStatus: StreamingStatus
) : MediaItemModel(TYPE, layout, link, title, description, image, altTextImage, contentDate, tag, sponsor, stamp, analytics, isDisableCommercial, duration, isRegWall, regWallId, meta, streamUrl, trackingId, videoOverlay, isLive) {

    /**
     * Copies the item with new text, with shortLabel becoming the tag and dateRange unused;
     * analytics, meta, streamUrl and videoOverlay are not passed, so the copy takes their
     * defaults.
     */
    override fun withContent(
        title: String,
        description: String,
        contentDate: String,
        dateRange: String,
        shortLabel: String
    ): ContentItemModel {
        return EpgItemModel(
            layout = layout,
            link = link,
            title = title,
            description = description,
            image = image,
            altTextImage = altTextImage,
            contentDate = contentDate,
            isDisableCommercial = isDisableCommercial,
            duration = duration,
            tag = shortLabel,
            isRegWall = isRegWall,
            regWallId = regWallId,
            sponsor = sponsor,
            stamp = stamp,
            startDate = startDate,
            startTime = startTime,
            startTimeMillis = startTimeMillis,
            endTimeMillis = endTimeMillis,
            trackingId = trackingId,
            isLive = isLive,
            streamingStatus = streamingStatus
        )
    }

    /**
     * There are three singleton states; isStreamingNow compares against Live, and name gives each
     * state a fixed text form.
     */
    sealed class StreamingStatus(val name: String) {
        object Live : StreamingStatus("LIVE")
        object Upcoming : StreamingStatus("UPCOMING")
        object Unknown : StreamingStatus("UNKNOWN")
    }

    companion object {
        /**
         * This type string is handed to MediaItemModel for every instance.
         */
        const val TYPE = "epg"
    }
}
