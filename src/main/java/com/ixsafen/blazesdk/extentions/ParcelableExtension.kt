/*
 * Deep-copies a Parcelable by writing it to a pooled Parcel and reading it back.
 */
package com.ixsafen.blazesdk.extentions

import android.os.Parcel
import android.os.Parcelable

/**
 * Returns a deep copy made by writing the object to a parcel and reading it back, so no nested
 * object is shared between the copy and the original.
 */
fun <T : Parcelable> T.blazeDeepCopy(): T {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        // Rewinds so the read starts at what was just written.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return parcel.readParcelable<T>(this::class.java.classLoader) as T
    } finally {
        // Returns the parcel to the pool even when the write or read throws.
        parcel.recycle()
    }
}
