/*
 * Parcelable navigation metadata with an optional id and title. Both are written as strings and
 * read back in the same order.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PodcastDetailsMetadata(
  val id: String?,
  val title: String?,
) : NavigationMetadata {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(title)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<PodcastDetailsMetadata> {
    /**
     * Both fields are nullable, so no null read throws here, unlike the other metadata classes.
     */
    override fun createFromParcel(source: Parcel): PodcastDetailsMetadata = PodcastDetailsMetadata(
      id = source.readString(),
      title = source.readString(),
    )
    override fun newArray(size: Int): Array<PodcastDetailsMetadata?> = arrayOfNulls(size)
  }
}
