/*
 * Restores VideoTagMetadata by reading the type name and then the eleven optional strings in
 * exactly the order writeToParcel wrote them.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

class VideoTagMetadataCreator : Parcelable.Creator<VideoTagMetadata> {
    override fun createFromParcel(source: Parcel) = VideoTagMetadata(
        type = VideoTagMetadata.VideoTagType.valueOf(source.readString()!!),
        seriesId = source.readString(),
        eventId = source.readString(),
        athlete = source.readString(),
        sport = source.readString(),
        competition = source.readString(),
        nation = source.readString(),
        nocId = source.readString(),
        showName = source.readString(),
        eventName = source.readString(),
        seasonName = source.readString(),
        seasonBucketId = source.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<VideoTagMetadata>(size)
}
