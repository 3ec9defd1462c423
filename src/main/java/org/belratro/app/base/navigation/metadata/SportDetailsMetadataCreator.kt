/*
 * Restores SportDetailsMetadata by reading the four strings in write order; id and code are
 * asserted non-null, so a null there throws NullPointerException.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

class SportDetailsMetadataCreator : Parcelable.Creator<SportDetailsMetadata> {
    override fun createFromParcel(source: Parcel) = SportDetailsMetadata(
        id = source.readString()!!,
        code = source.readString()!!,
        name = source.readString(),
        thumbnailUrl = source.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<SportDetailsMetadata>(size)
}
