/*
 * Holds four dp lengths as one parcelable inset set, flattened by hand into four consecutive ints.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** Insets in the order start, top, end, bottom. */
@Keep
data class BlazeInsets(
    var start: BlazeDp,
    var top: BlazeDp,
    var end: BlazeDp,
    var bottom: BlazeDp,
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    /** Written in constructor order; CREATOR reads them back in the same order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each BlazeDp writes one int, so the insets occupy four ints; swapping two of these lines
        // without changing CREATOR would swap those edges on read.
        start.writeToParcel(dest, flags)
        top.writeToParcel(dest, flags)
        end.writeToParcel(dest, flags)
        bottom.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeInsets> {
            // Kotlin evaluates arguments left to right, so the four reads land on start, top, end
            // and bottom in the order they were written.
            override fun createFromParcel(parcel: Parcel): BlazeInsets = BlazeInsets(
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeDp.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<BlazeInsets?> = arrayOfNulls(size)
        }
    }
}
