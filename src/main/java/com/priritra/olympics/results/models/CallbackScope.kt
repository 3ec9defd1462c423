/*
 * Two-constant scope, LOCAL or VENUE, that can be written into an Android Parcel.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CallbackScope: Parcelable {
    LOCAL,
    VENUE,
}
