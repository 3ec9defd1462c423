package com.ixsafen.blazesdk.utils

import android.os.Parcelable

/**
 * Marks the SDK's own parcelable models (styles, widget types): they travel in intents and
 * arguments, and are copied deep with blazeDeepCopy by a parcel round trip.
 */
interface BlazeParcelable : Parcelable
