/*
 * Holds a sport's id, code, optional name and thumbnail URL, writing the four strings to a Parcel
 * in the order SportDetailsMetadataCreator reads them back; writeString takes the nullable ones
 * without any flag.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SportDetailsMetadata(
    val id: String,
    val code: String,
    val name: String?,
    val thumbnailUrl: String?
) : NavigationMetadata {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(name)
        out.writeString(thumbnailUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportDetailsMetadata> = SportDetailsMetadataCreator()
    }
}
