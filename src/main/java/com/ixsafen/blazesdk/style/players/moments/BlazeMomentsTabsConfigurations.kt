package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Data class to store all the configurations related to the tabs component.
 *
 * @property headerButtonsTopMargin The top margin of the header buttons.
 * @property isActive Whether the tabs component is active.
 */
@Keep
data class BlazeMomentsTabsConfigurations(
    var headerButtonsTopMargin: BlazeDp,
    internal var isActive: Boolean,
) : BlazeParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsTabsConfigurations> = TabsConfigurationsCreator()
    }

    class TabsConfigurationsCreator : Parcelable.Creator<BlazeMomentsTabsConfigurations> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsTabsConfigurations {
            // Fields are read in the same order writeToParcel writes them: the margin first, then
            // isActive as an int flag.
            return BlazeMomentsTabsConfigurations(
                BlazeDp.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<out BlazeMomentsTabsConfigurations?> {
            return arrayOfNulls(size)
        }
    }

    // region Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        headerButtonsTopMargin.writeToParcel(dest, flags)
        // isActive is internal but still travels through the parcel, so a recreated instance keeps
        // the same active state.
        dest.writeInt(if (isActive) 1 else 0)
    }

    // endregion
}
