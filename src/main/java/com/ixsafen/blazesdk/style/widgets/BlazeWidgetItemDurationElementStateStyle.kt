/*
 * Styles an item's duration label for one state and parcels it by hand instead of through
 * Parcelize. writeToParcel and CREATOR must stay in lockstep: each field is written and read at
 * the same position. Adding a field therefore means inserting it at the same place in both, or
 * every later read shifts onto the wrong value.
 */
package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** The duration label of an item in one live/read state. */
@Keep
data class BlazeWidgetItemDurationElementStateStyle(
    var textStyle: BlazeWidgetItemTextStyle,
    @ColorInt var backgroundColor: Int,
    var cornerRadius: BlazeDp = BlazeDp(0),
    var cornerRadiusRatio: Float? = null,
    @ColorInt var borderColor: Int = 0,
    var borderWidth: BlazeDp = BlazeDp(0),
    var backgroundImageResId: Int? = null,
    var backgroundImageUrl: String? = null,
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the nested text style's class name, so readParcelable below can
        // rebuild it with that class's loader.
        dest.writeParcelable(textStyle, flags)
        dest.writeInt(backgroundColor)
        // BlazeDp values go out as bare ints and are rewrapped on read, so a 4dp radius travels as
        // the int 4.
        dest.writeInt(cornerRadius.value)
        // writeValue tags the value's type, which lets a null ratio or resource id survive and
        // come back as null rather than 0.
        dest.writeValue(cornerRadiusRatio)
        dest.writeInt(borderColor)
        dest.writeInt(borderWidth.value)
        dest.writeValue(backgroundImageResId)
        dest.writeString(backgroundImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeWidgetItemDurationElementStateStyle> {
            // The class-loader form of readParcelable is deprecated from API 33, hence the
            // suppression.
            override fun createFromParcel(parcel: Parcel): BlazeWidgetItemDurationElementStateStyle =
                @Suppress("DEPRECATION")
                BlazeWidgetItemDurationElementStateStyle(
                    textStyle = parcel.readParcelable<BlazeWidgetItemTextStyle>(BlazeWidgetItemTextStyle::class.java.classLoader)!!,
                    backgroundColor = parcel.readInt(),
                    cornerRadius = BlazeDp(parcel.readInt()),
                    cornerRadiusRatio = parcel.readValue(null) as Float?,
                    borderColor = parcel.readInt(),
                    borderWidth = BlazeDp(parcel.readInt()),
                    backgroundImageResId = parcel.readValue(null) as Int?,
                    backgroundImageUrl = parcel.readString(),
                )

            override fun newArray(size: Int): Array<BlazeWidgetItemDurationElementStateStyle?> = arrayOfNulls(size)
        }

        /** A white 12sp single-line centred label on a half-transparent black background. */
        fun createDefault(): BlazeWidgetItemDurationElementStateStyle = BlazeWidgetItemDurationElementStateStyle(
            textStyle = BlazeWidgetItemTextStyle(null, null, 0xFFFFFFFF.toInt(), 12f, null, 1, Gravity.CENTER),
            backgroundColor = 0x80000000.toInt(),
        )
    }
}
