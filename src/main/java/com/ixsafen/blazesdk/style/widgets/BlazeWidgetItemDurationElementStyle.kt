package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.ixsafen.blazesdk.analytics.props.ParcelUtils
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.utils.BlazeParcelable

/** Represents the style configuration for the duration element in a Blaze widget item. */
@Keep
data class BlazeWidgetItemDurationElementStyle(
    /** Visibility configuration for the duration element. */
    var isVisible: Boolean,
    /** Positioning configuration for the duration element. */
    var position: BlazeObjectPositioning,
    /** Margin configuration for the duration element. */
    var margins: BlazeInsets,
    /** Padding configuration for the duration element. */
    var padding: BlazeInsets,
    /** Styling configuration for the duration element's icon. */
    var icon: BlazeWidgetItemDurationElementIconStyle?,
    /** Styling configuration for the duration element's live un-read state. */
    var liveUnreadState: BlazeWidgetItemDurationElementStateStyle,
    /** Styling configuration for the duration element's live read state. */
    var liveReadState: BlazeWidgetItemDurationElementStateStyle,
    /** Styling configuration for the duration element's un-read state. */
    var unreadState: BlazeWidgetItemDurationElementStateStyle,
    /** Styling configuration for the duration element's read state. */
    var readState: BlazeWidgetItemDurationElementStateStyle,
) : BlazeParcelable {

    /**
     * Represents the style configuration for the icon of the duration element in a Blaze widget item.
     */
    @Keep
    data class BlazeWidgetItemDurationElementIconStyle(
        /** Resource ID for the icon drawable. */
        @DrawableRes var iconResId: Int,
        /** Positioning configuration for the icon. */
        var iconPositioning: BlazeIconPositioning,
        /** Tinting configuration for the icon. */
        var iconTint: Int?
    ) : BlazeParcelable {

        /** Enum representing the positioning options for the icon. */
        @Keep
        enum class BlazeIconPositioning {
            /** Icon is positioned at the start of the element. */
            START
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (resource id, positioning name, tint marker and optional tint) must
         * match createFromParcel exactly, because Parcel fields carry no names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(iconResId)
                // Stored by enum name and restored with valueOf. Renaming START breaks reading
                // older parcels, while adding constants does not.
                writeString(iconPositioning.name)
                // Copies the property into a local so the null check smart-casts; a mutable var
                // property cannot be smart-cast directly.
                val iconTint = iconTint
                if (iconTint == null) {
                    // A zero marker tells the reader to return a null tint and consume no further
                    // int.
                    writeInt(0)
                } else {
                    // createFromParcel reads a nonzero marker and then one more int as the tint,
                    // so this call must write exactly that layout.
                    ParcelUtils.writeFlaggedInt(dest, 1, iconTint)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BlazeWidgetItemDurationElementIconStyle> {

                override fun createFromParcel(parcel: Parcel): BlazeWidgetItemDurationElementIconStyle {
                    return with(parcel) {
                        BlazeWidgetItemDurationElementIconStyle(
                            iconResId = readInt(),
                            iconPositioning = BlazeIconPositioning.valueOf(readString()!!),
                            iconTint = if (readInt() == 0) null else readInt()
                        )
                    }
                }

                override fun newArray(size: Int): Array<BlazeWidgetItemDurationElementIconStyle?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: visibility, position, margins, padding, icon marker,
     * optional icon, then the four state styles. The CREATOR must read them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are written as an int, with 1 for true and 0 for false. The reader treats
            // any nonzero value as true.
            writeInt(if (isVisible) 1 else 0)
            position.writeToParcel(dest, flags)
            margins.writeToParcel(dest, flags)
            padding.writeToParcel(dest, flags)
            // A 1 marker precedes a present icon and a lone 0 stands for null. Without the marker,
            // the reader could not tell whether icon bytes follow.
            icon?.let { icon ->
                writeInt(1)
                icon.writeToParcel(dest, flags)
            } ?: writeInt(0)
            // The four state styles are written in the same order as the constructor reads them.
            // Swapping two of them would silently exchange their styles, since they share one
            // type.
            liveUnreadState.writeToParcel(dest, flags)
            liveReadState.writeToParcel(dest, flags)
            unreadState.writeToParcel(dest, flags)
            readState.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeWidgetItemDurationElementStyle> {

            override fun createFromParcel(parcel: Parcel): BlazeWidgetItemDurationElementStyle {
                return with(parcel) {
                    BlazeWidgetItemDurationElementStyle(
                        isVisible = readInt() != 0,
                        position = BlazeObjectPositioning.CREATOR.createFromParcel(this),
                        margins = BlazeInsets.CREATOR.createFromParcel(this),
                        padding = BlazeInsets.CREATOR.createFromParcel(this),
                        icon = if (readInt() == 0) null else BlazeWidgetItemDurationElementIconStyle.CREATOR.createFromParcel(this),
                        liveUnreadState = BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                        liveReadState = BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                        unreadState = BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                        readState = BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                    )
                }
            }

            override fun newArray(size: Int): Array<BlazeWidgetItemDurationElementStyle?> = arrayOfNulls(size)
        }
    }
}
