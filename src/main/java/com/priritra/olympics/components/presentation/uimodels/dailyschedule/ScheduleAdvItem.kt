/*
 * Parcelable schedule item that holds only an id, a local date and an Olympic day, passing them up
 * to ScheduleItem.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcel
import android.os.Parcelable

/**
 * The unnamed fourth ScheduleItem argument is fixed at false, so it is never parcelled and is
 * always false after unparcelling.
 */
data class ScheduleAdvItem(
    override val id: String,
    override val localDate: String,
    override val olympicDay: String,
) : ScheduleItem(
    id = id,
    localDate = localDate,
    olympicDay = olympicDay,
    false,
), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(localDate)
        dest.writeString(olympicDay)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScheduleAdvItem> =
            object : Parcelable.Creator<ScheduleAdvItem> {
                // Reads the three strings in write order; !! throws if any was written as null.
                override fun createFromParcel(parcel: Parcel) =
                    ScheduleAdvItem(
                        id = parcel.readString()!!,
                        localDate = parcel.readString()!!,
                        olympicDay = parcel.readString()!!,
                    )
                override fun newArray(size: Int) = arrayOfNulls<ScheduleAdvItem>(size)
            }
    }
}
