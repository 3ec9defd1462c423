/*
 * Pairs a horizontal and a vertical anchor and parcels them by hand as two enum-name strings.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** Where an element sits on its container, horizontally and vertically. */
@Keep
data class BlazeObjectPositioning(
    var xPosition: BlazeObjectXPosition,
    var yPosition: BlazeObjectYPosition,
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    /** Both positions go by enum name. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Going by name ties parcels to constant names: renaming a constant makes valueOf throw on
        // read, while reordering constants is harmless.
        dest.writeString(xPosition.name)
        dest.writeString(yPosition.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeObjectPositioning> {
            // A missing string fails at !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): BlazeObjectPositioning = BlazeObjectPositioning(
                BlazeObjectXPosition.valueOf(parcel.readString()!!),
                BlazeObjectYPosition.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<BlazeObjectPositioning?> = arrayOfNulls(size)
        }
    }
}
