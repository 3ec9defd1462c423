/*
 * Wraps a dp length as a parcelable value, written to a parcel as a single int.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** A length in density-independent pixels; [toPx] converts it with the display density. */
@Keep
data class BlazeDp(val value: Int) : BlazeParcelable {

    /**
     * Rounds to the nearest pixel and reads the system density on each access: 10dp at density
     * 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26.
     */
    val toPx: Int
        get() = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeDp> {
            override fun createFromParcel(parcel: Parcel): BlazeDp = BlazeDp(parcel.readInt())
            override fun newArray(size: Int): Array<BlazeDp?> = arrayOfNulls(size)
        }
    }
}
