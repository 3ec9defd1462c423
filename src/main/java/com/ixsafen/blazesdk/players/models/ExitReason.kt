/*
 * Lists the ways a viewing can end and makes them Parcelable, so a reason can be passed in an
 * Intent or Bundle.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable

/** Why the viewer left an item or the player; analytics maps it with toEventExitTrigger. */
internal enum class ExitReason : Parcelable {
    SWIPE_NEXT,
    SWIPE_DOWN,
    USER_SWIPE_TO_DISMISS,
    SKIP,
    USER_SKIP_NEXT,
    USER_SKIP_PREVIOUS,
    FINISH_VIDEO,
    CLOSE_BUTTON,
    APP_CLOSE,
    BACK_BUTTON,
    STORIES_COMPLETED,
    ASSETS_EXPIRY,
    APP_BACKGROUND,
    INLINE,
    VIEWING_MODE_TRANSITION;

    override fun describeContents(): Int = 0

    /** Written by name, which is what ExitReasonParcelCreator reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant breaks reading values written under the
        // old name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExitReason> = ExitReasonParcelCreator()
    }
}
