/*
 * Describes a call-to-action: its link handling type, its text, URL and colours, and optional
 * enhancements. Parceling is written by hand, and CREATOR reads fields in exactly the order
 * writeToParcel writes them. Optional fields carry a 0/1 marker before their data.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import android.os.Parcel
import android.os.Parcelable

internal data class CtaModel(
    val type: BlazeLinkActionHandleType?,
    val text: String,
    val url: String,
    val backgroundColor: String,
    val textColor: String,
    val enhancements: CtaEnhancementsModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaModel> = object : Parcelable.Creator<CtaModel> {
            // The four strings are read with a non-null assertion, so a parcel that is missing one
            // of them throws here.
            override fun createFromParcel(parcel: Parcel): CtaModel {
                return CtaModel(
                    if (parcel.readInt() == 0) null else BlazeLinkActionHandleType.valueOf(
                        parcel.readString()!!
                    ),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) CtaEnhancementsModel.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<CtaModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is type marker and name, then text, url, backgroundColor, textColor,
     * then the enhancements marker and data. It must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(text)
        dest.writeString(url)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        if (enhancements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            enhancements.writeToParcel(dest, flags)
        }
    }
}
