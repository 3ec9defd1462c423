/*
 * A parcelable video tag holding a required VideoTagType and eleven optional string fields that
 * default to null.
 */
package com.android.media.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VideoTagMetadata(
    val type: VideoTagType,
    val seriesId: String? = null,
    val eventId: String? = null,
    val athlete: String? = null,
    val sport: String? = null,
    val competition: String? = null,
    val nation: String? = null,
    val nocId: String? = null,
    val showName: String? = null,
    val eventName: String? = null,
    val seasonName: String? = null,
    val seasonBucketId: String? = null,
) : Parcelable {
    /**
     * The six tag kinds that the type field can hold.
     */
    enum class VideoTagType {
        ORIGINAL,
        ORIGINAL_MOVIE,
        EVENT,
        NEWS,
        CLIP,
        REPLAYS,
    }
}
