/*
 * Restores an ExitReason from a Parcel by looking up its constant by name.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

internal class ExitReasonParcelCreator : Parcelable.Creator<ExitReason> {
    override fun createFromParcel(parcel: Parcel): ExitReason {
        // Throws if the string read is null or names no constant.
        return ExitReason.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ExitReason?> {
        return arrayOfNulls(size)
    }
}
