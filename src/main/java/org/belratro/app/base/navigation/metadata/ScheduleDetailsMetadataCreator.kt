/*
 * Rebuilds ScheduleDetailsMetadata by reading a Parcel in the same order writeToParcel wrote it,
 * so both sides must change together.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

class ScheduleDetailsMetadataCreator : Parcelable.Creator<ScheduleDetailsMetadata> {
    override fun createFromParcel(source: Parcel) = ScheduleDetailsMetadata(
        id = source.readString()!!,
        title = source.readString(),
        location = source.readString(),
        startTimestamp = if (source.readInt() == 0) null else source.readLong(),
        endTimestamp = if (source.readInt() == 0) null else source.readLong(),
        initialTab = ScheduleDetailsMetadata.Tab.valueOf(source.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<ScheduleDetailsMetadata>(size)
}
