/*
 * Parcelable navigation metadata for athlete details. The id and the optional name and thumbnail
 * URL are written as three strings and read back in that order.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AthleteDetailsMetadata(
  val id: String,
  val name: String?,
  val thumbnailUrl: String?,
) : NavigationMetadata {

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(name)
    writeString(thumbnailUrl)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<AthleteDetailsMetadata> {
    /**
     * Only id is required. A null in the first string slot throws through !!, while a null name or
     * thumbnail stays null.
     */
    override fun createFromParcel(source: Parcel): AthleteDetailsMetadata = AthleteDetailsMetadata(
      id = source.readString()!!,
      name = source.readString(),
      thumbnailUrl = source.readString(),
    )

    override fun newArray(size: Int): Array<AthleteDetailsMetadata?> = arrayOfNulls(size)
  }
}
