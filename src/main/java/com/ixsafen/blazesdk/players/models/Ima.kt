/*
 * Wraps an ImaModel so it can be carried as a ParcelableModel. Writing adds nothing of its own and
 * hands the whole parcel to the wrapped model.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.ads.ima.models.ImaModel
import com.ixsafen.blazesdk.utils.BlazeParcelable

internal data class Ima(val imaModel: ImaModel) : ParcelableModel, BlazeParcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = imaModel.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ima> {
            // Reads with ImaModel's creator, matching the delegated write.
            override fun createFromParcel(parcel: Parcel): Ima = Ima(ImaModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Ima?> = arrayOfNulls(size)
        }
    }
}
