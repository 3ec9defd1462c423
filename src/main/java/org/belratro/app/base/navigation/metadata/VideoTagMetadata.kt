/*
 * Describes a video tag as a required type plus eleven optional string fields, and writes them to
 * a Parcel as twelve strings that VideoTagMetadataCreator reads back in the same order.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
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
    val seasonBucketId: String? = null
) : Parcelable {

    /**
     * Only the constant name is parcelled, so renaming a constant breaks restoring parcels written
     * with the old name.
     */
    enum class VideoTagType {
        ORIGINAL, EVENT, NEWS, CLIP, REPLAYS
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        // Unset fields keep their null default and round-trip as null strings.
        out.writeString(seriesId)
        out.writeString(eventId)
        out.writeString(athlete)
        out.writeString(sport)
        out.writeString(competition)
        out.writeString(nation)
        out.writeString(nocId)
        out.writeString(showName)
        out.writeString(eventName)
        out.writeString(seasonName)
        out.writeString(seasonBucketId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoTagMetadata> = VideoTagMetadataCreator()
    }
}
