/*
 * A schedule list item that marks the end of a day's section, with an optional bottom padding
 * flag. It always passes false as the parent's scroll flag and writes its own fields to a Parcel
 * by hand, in an order its creator reads back.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcel
import android.os.Parcelable

data class ScheduleFooterItem(
    override val id: String,
    override val localDate: String,
    override val olympicDay: String,
    val addPaddingBottom: Boolean = false
) : ScheduleItem(id, localDate, olympicDay, false) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fourth value written is addPaddingBottom as 1 or 0, not the scroll flag, which is always
     * false for a footer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(localDate)
        dest.writeString(olympicDay)
        dest.writeInt((if (addPaddingBottom) 1 else 0))
    }

    class ScheduleFooterItemParcelCreator : Parcelable.Creator<ScheduleFooterItem> {
        /**
         * Reads the strings then the int in write order, so a stored 1 restores addPaddingBottom
         * as true; a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleFooterItem {
            return ScheduleFooterItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<ScheduleFooterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleFooterItem> = ScheduleFooterItemParcelCreator()
    }
}
