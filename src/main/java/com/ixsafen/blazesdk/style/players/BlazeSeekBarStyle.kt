/*
 * Implements Parcelable by hand, so writeToParcel and CREATOR must handle the fields in the same
 * order with the same encoding. After any mismatch, every later field is read wrong. Booleans
 * travel as ints, and the three BlazeDp values write and read themselves.
 */
package com.ixsafen.blazesdk.style.players

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** A seek bar in one player state: track, progress, thumb and corners. */
@Keep
data class BlazeSeekBarStyle(
    var isVisible: Boolean,
    @ColorInt var backgroundColor: Int,
    @ColorInt var progressColor: Int,
    var height: BlazeDp,
    @ColorInt var thumbColor: Int,
    @DrawableRes var thumbImageResId: Int?,
    var isThumbVisible: Boolean,
    var cornerRadius: BlazeDp,
    var thumbSize: BlazeDp,
) : BlazeParcelable {

    /**
     * No file descriptors are written, so the value is 0.
     */
    override fun describeContents(): Int = 0

    /** Constructor order; a nullable thumb image is a 0/1 marker followed by the id. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(backgroundColor)
        dest.writeInt(progressColor)
        height.writeToParcel(dest, flags)
        dest.writeInt(thumbColor)
        val thumbImageResId = thumbImageResId
        // Reading the 0 marker consumes no id, so the next int is isThumbVisible; a set id such as
        // 5 is written as 1 and then 5.
        if (thumbImageResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thumbImageResId)
        }
        dest.writeInt(if (isThumbVisible) 1 else 0)
        cornerRadius.writeToParcel(dest, flags)
        thumbSize.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * Android looks up a static CREATOR field; JvmField exposes it as one instead of as a
         * getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeSeekBarStyle> {
            override fun createFromParcel(parcel: Parcel): BlazeSeekBarStyle = BlazeSeekBarStyle(
                isVisible = parcel.readInt() != 0,
                backgroundColor = parcel.readInt(),
                progressColor = parcel.readInt(),
                height = BlazeDp.CREATOR.createFromParcel(parcel),
                thumbColor = parcel.readInt(),
                thumbImageResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                isThumbVisible = parcel.readInt() != 0,
                cornerRadius = BlazeDp.CREATOR.createFromParcel(parcel),
                thumbSize = BlazeDp.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<BlazeSeekBarStyle?> = arrayOfNulls(size)
        }
    }
}
