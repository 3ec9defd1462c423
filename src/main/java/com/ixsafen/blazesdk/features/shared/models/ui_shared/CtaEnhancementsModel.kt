/*
 * Holds the CTA enhancement settings and writes them to a Parcel by hand. writeToParcel and
 * CREATOR must handle the fields in the same order, because CtaModel embeds these bytes inline
 * within its own parcel.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import android.os.Parcel
import android.os.Parcelable

internal data class CtaEnhancementsModel(
    val animationType: AnimationType?,
    val hasSwipeUp: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaEnhancementsModel> =
            object : Parcelable.Creator<CtaEnhancementsModel> {
                // This reads fields in the order writeToParcel wrote them. A presence int comes
                // first, then the enum name only if present, then the swipe flag. valueOf throws
                // if the stored name matches no constant.
                override fun createFromParcel(parcel: Parcel): CtaEnhancementsModel =
                    CtaEnhancementsModel(
                        animationType = if (parcel.readInt() == 0) null else AnimationType.valueOf(
                            parcel.readString()!!
                        ),
                        hasSwipeUp = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<CtaEnhancementsModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "CTAEnhancementsModel(animationType=$animationType, hasSwipeUp=$hasSwipeUp)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 marker goes before the name so that a null animation type can round-trip without
        // writing a string.
        if (animationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(animationType.name)
        }
        dest.writeInt(if (hasSwipeUp) 1 else 0)
    }
}
