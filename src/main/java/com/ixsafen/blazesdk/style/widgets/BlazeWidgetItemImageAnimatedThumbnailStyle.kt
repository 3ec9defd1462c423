package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.BlazeParcelable

/** Represents the style configuration for animated thumbnails of images in a Blaze widget item. */
@Keep
data class BlazeWidgetItemImageAnimatedThumbnailStyle(
    /** Indicates whether animated thumbnails are enabled in the image. */
    var enabled: Boolean,
    /**
     * The horizontal animation trigger percentage.
     * Specifies the percentage along the horizontal axis where the animation is triggered.
     */
    var horizontalAnimationTriggerPercentage: Float,
) : BlazeParcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reader depends on this order, the enabled flag first and then the float.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Written as an int; any nonzero value reads back as true.
            writeInt(if (enabled) 1 else 0)
            // Written raw with no range check, so whatever value was set comes back unchanged.
            writeFloat(horizontalAnimationTriggerPercentage)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeWidgetItemImageAnimatedThumbnailStyle> {

            override fun createFromParcel(parcel: Parcel): BlazeWidgetItemImageAnimatedThumbnailStyle {
                return BlazeWidgetItemImageAnimatedThumbnailStyle(
                    enabled = parcel.readInt() != 0,
                    horizontalAnimationTriggerPercentage = parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<BlazeWidgetItemImageAnimatedThumbnailStyle?> = arrayOfNulls(size)
        }
    }
}
