package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** The duration label of an item in one live/read state. */
@Keep
data class BlazeWidgetItemDurationElementStateStyle(
    var textStyle: BlazeWidgetItemTextStyle,
    @ColorInt var backgroundColor: Int,
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(textStyle, flags)
        dest.writeInt(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeWidgetItemDurationElementStateStyle> {
            override fun createFromParcel(parcel: Parcel): BlazeWidgetItemDurationElementStateStyle =
                @Suppress("DEPRECATION")
                BlazeWidgetItemDurationElementStateStyle(
                    textStyle = parcel.readParcelable<BlazeWidgetItemTextStyle>(BlazeWidgetItemTextStyle::class.java.classLoader)!!,
                    backgroundColor = parcel.readInt(),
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
