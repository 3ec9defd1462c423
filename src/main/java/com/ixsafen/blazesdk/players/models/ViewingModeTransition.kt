/*
 * Makes the viewing-mode-transition session trigger a Parcelable singleton, written as one int
 * that ViewingModeTransitionParcelCreator reads back into this same object.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a transition between different viewing modes.
 */
internal object ViewingModeTransition : PlayerSessionTracker.SessionTrigger(
    "Viewing Mode Transition",
    null
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ViewingModeTransition> = ViewingModeTransitionParcelCreator()
}
