/*
 * Wraps an ISO code as a CaptionCue that can be written to and read from a Parcel.
 */
package com.ixsafen.blazesdk.closed_captions.models.ui

import android.os.Parcel
import android.os.Parcelable

internal data class Language(
    val isoCode: String,
) : CaptionCue {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Language> {
            override fun createFromParcel(parcel: Parcel): Language {
                // This must read exactly what writeToParcel writes, which is one string; `!!`
                // throws if that string is null.
                return Language(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Language?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isoCode)
    }
}
