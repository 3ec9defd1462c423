/*
 * Holds the font, size, color, text source and visibility of a moments player heading, and
 * converts them to and from an Android Parcel. writeToParcel and
 * HeadingTextStyleCreator.createFromParcel must use the same field order: an optional font id,
 * then size, color, source name and the visibility flag.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.analytics.props.ParcelUtils
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable

@Keep
data class BlazeMomentsPlayerHeadingTextStyle(
    @FontRes override var fontResId: Int?,
    override var textSize: Float,
    @ColorInt override var textColor: Int,
    var contentSource: BlazeContentSource,
    var visible: Boolean,
) : IPlayerItemTextStyle, BlazeParcelable {
    @Keep
    enum class BlazeContentSource {
        TITLE,
        SUBTITLE,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerHeadingTextStyle> = HeadingTextStyleCreator()
    }

    class HeadingTextStyleCreator : Parcelable.Creator<BlazeMomentsPlayerHeadingTextStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerHeadingTextStyle {
            // A leading 0 means there is no font. Otherwise the next int is the font id, which
            // matches the pair that writeToParcel writes. valueOf throws if the stored name
            // matches no BlazeContentSource constant.
            return BlazeMomentsPlayerHeadingTextStyle(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                BlazeContentSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<out BlazeMomentsPlayerHeadingTextStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null font writes only the 0 flag, so the reader skips reading an id.
        if (fontResId == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeIntPair(dest, 1, fontResId!!)
        }
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        // The source is stored by constant name, so reordering the enum keeps old parcels
        // readable, but renaming a constant breaks them.
        dest.writeString(contentSource.name)
        dest.writeInt(if (visible) 1 else 0)
    }
}
