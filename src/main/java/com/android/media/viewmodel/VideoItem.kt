/*
 * Models the playable items as a closed hierarchy: Vod, Podcast and Epg each fix the base
 * serviceId through their constructor and implement the shared abstract stream URL, thumbnail,
 * metadata and tracking id. Only Vod carries an availability error state, and only Epg carries a
 * start date instead of a duration.
 */
package com.android.media.viewmodel

import com.android.app.entity.ConfigurableImageUrl

/**
 * Only subtype constructors set serviceId: Vod and Podcast both pass "vod" and Epg passes "live",
 * so serviceId alone cannot tell a podcast from a video.
 */
sealed class VideoItem(val serviceId: String) {

    /**
     * trackingId defaults to an empty string here, but adsCustomParams has no default and must be
     * passed, even as null.
     */
    data class Metadata(
        val slug: String,
        val contentUrl: String,
        val title: String,
        val isExclusive: Boolean,
        val trackingId: String = "",
        val adsCustomParams: Map<String, String>?,
    )


    data class Vod(
        override val streamUrl: String?,
        override val thumbnailUrl: ConfigurableImageUrl,
        override val metadata: Metadata,
        val errorType: AvailabilityState?,
        val duration: Int,
        override val trackingId: String,
    ) : VideoItem("vod")

    data class Podcast(
        override val streamUrl: String?,
        override val thumbnailUrl: ConfigurableImageUrl,
        override val metadata: Metadata,
        val duration: Int,
        override val trackingId: String,
    ) : VideoItem("vod") {

        companion object {
            const val TYPE: String = "podcast"
        }
    }

    data class Epg(
        override val streamUrl: String?,
        override val thumbnailUrl: ConfigurableImageUrl,
        override val metadata: Metadata,
        val startDate: String,
        override val trackingId: String,
    ) : VideoItem("live") {

        companion object {
            const val TYPE: String = "epg"
        }
    }

    /**
     * Nullable on every subtype, so callers must handle an item with no stream URL.
     */
    abstract val streamUrl: String?
    abstract val thumbnailUrl: ConfigurableImageUrl
    abstract val metadata: Metadata
    abstract val trackingId: String
}
