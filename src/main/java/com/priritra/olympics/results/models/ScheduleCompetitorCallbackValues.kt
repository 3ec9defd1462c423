/*
 * Writes a competitor entry into a Parcel: three strings, an order number and a nested results
 * value. Creator reads the fields back in the same order that writeToParcel writes them.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable

data class ScheduleCompetitorCallbackValues(
    val code: String,
    val noc: String,
    val name: String,
    val order: Int,
    val results: ScheduleCompetitorResultsCallbackValues
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(noc)
        dest.writeString(name)
        dest.writeInt(order)
        // results writes its fields inline after order. The creator rebuilds it through
        // ScheduleCompetitorResultsCallbackValues.CREATOR, which must read exactly those fields so
        // that later reads from the same parcel stay aligned.
        results.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ScheduleCompetitorCallbackValues> {
        override fun createFromParcel(parcel: Parcel): ScheduleCompetitorCallbackValues {
            return ScheduleCompetitorCallbackValues(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                ScheduleCompetitorResultsCallbackValues.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ScheduleCompetitorCallbackValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleCompetitorCallbackValues> = Creator()
    }
}
