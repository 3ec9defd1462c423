/*
 * Carries an optional title and a required URL to the web view activity through an Intent, writing
 * both as Parcel strings and reading them back in the same order.
 */
package com.ixsafen.blazesdk.web_view

import android.os.Parcel
import android.os.Parcelable

internal data class BlazeWebActivityArgs(
    val title: String? = null,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BlazeWebActivityArgs> {
        override fun createFromParcel(parcel: Parcel): BlazeWebActivityArgs {
            // Fields must be read in the order writeToParcel wrote them; a null url in the parcel
            // makes the !! throw.
            return BlazeWebActivityArgs(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BlazeWebActivityArgs?> {
            return arrayOfNulls(size)
        }
    }
}
