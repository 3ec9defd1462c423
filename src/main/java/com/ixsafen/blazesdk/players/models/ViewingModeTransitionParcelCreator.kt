/*
 * Restores ViewingModeTransition from a Parcel as the existing singleton, so equality checks such
 * as the when in toEventStartTrigger still match.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

internal class ViewingModeTransitionParcelCreator : Parcelable.Creator<ViewingModeTransition> {
    override fun createFromParcel(parcel: Parcel): ViewingModeTransition {
        parcel.readInt()
        return ViewingModeTransition
    }

    override fun newArray(size: Int): Array<ViewingModeTransition?> {
        return arrayOfNulls(size)
    }
}
