/*
 * Parcelable navigation metadata holding a required id plus an optional title and thumbnail URL.
 * These are written as three strings and read back in the same order by CREATOR.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OriginalDetailsMetadata(
  val id: String,
  val title: String?,
  val thumbnailUrl: String?,
) : NavigationMetadata {

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(title)
    writeString(thumbnailUrl)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<OriginalDetailsMetadata> {
    /**
     * Reordering these reads relative to writeToParcel would swap fields. A null id throws through
     * !!, while title and thumbnail may be null.
     */
    override fun createFromParcel(source: Parcel): OriginalDetailsMetadata = OriginalDetailsMetadata(
      id = source.readString()!!,
      title = source.readString(),
      thumbnailUrl = source.readString(),
    )

    override fun newArray(size: Int): Array<OriginalDetailsMetadata?> = arrayOfNulls(size)
  }
}
