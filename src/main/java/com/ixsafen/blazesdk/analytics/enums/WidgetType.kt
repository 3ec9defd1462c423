/*
 * Parcels a constant as its name and restores it with valueOf, so renaming a constant changes both
 * the parcel and value.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable

/** The layout of the widget a player was opened from; travels in the player's arguments. */
enum class WidgetType : Parcelable {
    ROW,
    GRID;

    /** The layout as analytics reports it. */
    val value: String get() = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Android reads CREATOR as a static field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetType> {
            // A null string fails the !!, and an unknown name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): WidgetType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<WidgetType?> = arrayOfNulls(size)
        }
    }
}
