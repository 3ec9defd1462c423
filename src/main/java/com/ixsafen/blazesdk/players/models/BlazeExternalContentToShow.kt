package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Data class representing external content to be shown.
 *
 * @property didShow Indicates whether the content has already been shown.
 * @property shouldShow Indicates whether the content should be shown.
 * @property content The parcelable model representing the content to be shown.
 */
internal data class BlazeExternalContentToShow(
    var didShow: Boolean = false,
    var shouldShow: Boolean = true,
    val content: ParcelableModel,
) : BlazeParcelable {
    override fun describeContents() = 0
    /**
     * Booleans go in as ints 1 or 0, in the order didShow, shouldShow, content; createFromParcel
     * must read in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (didShow) 1 else 0)
        dest.writeInt(if (shouldShow) 1 else 0)
        dest.writeParcelable(content, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeExternalContentToShow> {
            // Any non-zero int reads back as true. The cast fails if the parcel holds no content,
            // since content is not nullable.
            override fun createFromParcel(parcel: Parcel) = BlazeExternalContentToShow(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<ParcelableModel>(BlazeExternalContentToShow::class.java.classLoader) as ParcelableModel
            )

            override fun newArray(size: Int) = arrayOfNulls<BlazeExternalContentToShow>(size)
        }
    }
}
