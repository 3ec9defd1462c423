/*
 * Holds a schedule entry's id, optional title, location and timestamps plus the tab to open first,
 * and writes them to a Parcel in the exact order ScheduleDetailsMetadataCreator reads them.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ScheduleDetailsMetadata(
    val id: String,
    val title: String?,
    val location: String?,
    val startTimestamp: Long?,
    val endTimestamp: Long?,
    val initialTab: Tab = Tab.OVERVIEW
) : NavigationMetadata {
    @Keep
    enum class Tab {
        OVERVIEW, REPLAYS, SCHEDULE, NEWS, INFO
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(location)
        // A null timestamp is written as flag 0 alone; a present one as flag 1 then the long, so a
        // start of 1000 writes 1, 1000.
        if (startTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startTimestamp)
        }
        if (endTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTimestamp)
        }
        out.writeString(initialTab.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleDetailsMetadata> = ScheduleDetailsMetadataCreator()
    }
}
