/*
 * Makes the skip session trigger a Parcelable singleton, written to a parcel as one int.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a skip session trigger.
 */
internal object Skip : PlayerSessionTracker.SessionTrigger("Skip", null) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Skip> = SkipParcelCreator()
}
