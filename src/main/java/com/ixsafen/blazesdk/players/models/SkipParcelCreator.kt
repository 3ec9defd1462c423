/*
 * Restores Skip from a Parcel as the existing singleton.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

internal class SkipParcelCreator : Parcelable.Creator<Skip> {
    override fun createFromParcel(parcel: Parcel): Skip {
        // Reads the int that Skip.writeToParcel wrote, keeping the parcel in step.
        parcel.readInt()
        return Skip
    }

    override fun newArray(size: Int): Array<Skip?> {
        return arrayOfNulls(size)
    }
}
