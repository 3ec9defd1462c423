/*
 * Makes the app-foreground session trigger a Parcelable singleton whose parcel form is one int
 * that AppForegroundParcelCreator reads back into this same object.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an app foreground session trigger.
 */
internal object AppForeground : PlayerSessionTracker.SessionTrigger("App Foreground", null) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AppForeground> = AppForegroundParcelCreator()
}
