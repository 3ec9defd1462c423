/*
 * Restores AppForeground from a Parcel as the existing singleton rather than as a new instance.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

internal class AppForegroundParcelCreator : Parcelable.Creator<AppForeground> {
    override fun createFromParcel(parcel: Parcel): AppForeground {
        // Consumes the int that writeToParcel wrote, keeping the read position in step.
        parcel.readInt()
        return AppForeground
    }

    override fun newArray(size: Int): Array<AppForeground?> {
        return arrayOfNulls(size)
    }
}
