/*
 * Describes playable media as a sealed, parcelable hierarchy with three kinds: video, podcast and
 * live stream. Each kind takes the shared identity, text, image, stream and ad fields through its
 * constructor and nests its own analytics type. Parcelize generates the Parcelable code, so
 * instances can travel through Bundles and Intents. Code holding a MediaMetadata can branch on the
 * subtype with an exhaustive when.
 */
package com.android.media.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking tools from removing or renaming this class.
 */
@Keep
sealed class MediaMetadata() : Parcelable {

    /**
     * Every subtype overrides these in its constructor, so callers can read them without knowing
     * the subtype.
     */
    abstract val id: String
    abstract val title: String
    abstract val description: String?
    abstract val thumbnailUrl: String?
    abstract val streamUrl: String
    /**
     * All three subtypes default this to null, not an empty map.
     */
    abstract val adProperties: Map<String, String>?

    @Parcelize
    data class Video(
        override val id: String = "",
        override val title: String = "",
        override val description: String? = null,
        override val thumbnailUrl: String? = null,
        override val streamUrl: String,
        val duration: Int = 0,
        val analyticsData: AnalyticsData? = null,
        val elapsedTime: Int = 0,
        override val adProperties: Map<String, String>? = null
    ) : MediaMetadata(), Parcelable {

        // pageType and entityId are var, and because a data class includes them in equals and
        // hashCode, changing them changes equality.
        @Parcelize
        data class AnalyticsData(
            val videoType: String,
            val videoProductId: String?,
            val creationDateTimestamp: Long,
            val seriesId: String?,
            val seriesTitle: String?,
            val contentTitle: String?,
            var pageType: String,
            var entityId: String,
            val guid: String?,
            val tags: Map<String, String>
        ) : Parcelable
    }

    /**
     * Unlike Video, a podcast must be given an id and a duration.
     */
    @Parcelize
    data class Podcast(
        override val id: String,
        override val title: String = "",
        override val description: String? = null,
        override val thumbnailUrl: String? = null,
        override val streamUrl: String,
        val duration: Int,
        val analyticsData: AnalyticsData? = null,
        override val adProperties: Map<String, String>? = null
    ) : MediaMetadata(), Parcelable {

        @Parcelize
        data class AnalyticsData(
            var pageType: String
        ) : Parcelable
    }

    /**
     * A live stream has no duration or elapsed time; channelId and eventId are optional.
     */
    @Parcelize
    data class LiveStream(
        override val id: String = "",
        override val title: String = "",
        override val description: String? = null,
        override val thumbnailUrl: String? = null,
        override val streamUrl: String,
        val channelId: String? = null,
        val eventId: String? = null,
        val analyticsData: AnalyticsData? = null,
        override val adProperties: Map<String, String>? = null
    ) : MediaMetadata(), Parcelable {

        /**
         * startTimestamp and whatsOnId are required, and pageType and entityId stay mutable, as in
         * the video analytics.
         */
        @Parcelize
        data class AnalyticsData(
            val videoType: String,
            val videoProductId: String?,
            val startTimestamp: Long,
            var pageType: String,
            var entityId: String,
            val whatsOnId: String
        ) : Parcelable
    }
}
