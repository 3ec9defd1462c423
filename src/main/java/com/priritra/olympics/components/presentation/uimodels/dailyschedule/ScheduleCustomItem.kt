/*
 * A schedule list item that holds no content beyond its id, local date, Olympic day and scroll
 * flag, and writes itself to a Parcel by hand. writeToParcel and the creator must keep the same
 * field order, and CREATOR is how Android finds that creator.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcel
import android.os.Parcelable

import com.priritra.olympics.components.presentation.uimodels.UiModel

data class ScheduleCustomItem(
    override val id: String,
    override val localDate: String,
    override val olympicDay: String,
    override var scrollFlag: Boolean = false
) : ScheduleItem(id, localDate, olympicDay, scrollFlag), UiModel {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, localDate, olympicDay, then the scroll flag as 1 or 0; createFromParcel
     * reads in this exact order, so changing one means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(localDate)
        dest.writeString(olympicDay)
        dest.writeInt((if (scrollFlag) 1 else 0))
    }

    /**
     * Reads the three strings and then the int, so a stored 1 gives scrollFlag true; the !! means
     * a null string in the parcel throws instead of building the item.
     */
    class ScheduleCustomItemParcelCreator : Parcelable.Creator<ScheduleCustomItem> {
        override fun createFromParcel(parcel: Parcel): ScheduleCustomItem {
            return ScheduleCustomItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<ScheduleCustomItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleCustomItem> = ScheduleCustomItemParcelCreator()
    }
}
