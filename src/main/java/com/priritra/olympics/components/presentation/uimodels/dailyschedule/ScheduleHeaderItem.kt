/*
 * Header row of the daily schedule list, made Parcelable by hand. writeToParcel stores id,
 * localDate, olympicDay and scrollFlag in that order, and CREATOR rebuilds the item by reading
 * them back in that same order.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcel
import android.os.Parcelable

data class ScheduleHeaderItem(
    override val id: String,
    override val localDate: String,
    override val olympicDay: String,
    override var scrollFlag: Boolean = false
) : ScheduleItem(id, localDate, olympicDay, scrollFlag), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(localDate)
        parcel.writeString(olympicDay)
        // The flag goes out as 1 or 0 and is decoded by readInt() != 0.
        parcel.writeInt(if (scrollFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ScheduleHeaderItemCreator : Parcelable.Creator<ScheduleHeaderItem> {

        override fun createFromParcel(parcel: Parcel): ScheduleHeaderItem {
            return ScheduleHeaderItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ScheduleHeaderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleHeaderItem> = ScheduleHeaderItemCreator()
    }
}
