/*
 * Parcelable title and URL pair that converts to and from ContentTag, so roofline tags can be
 * carried in a Parcel.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import org.belratro.app.data.model.shared.ContentTag

@Keep
data class RooflineMetadata(
  val title: String,
  val url: String,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(title)
    writeString(url)
  }

  override fun describeContents(): Int = 0

  fun toRoofline(): ContentTag = ContentTag(
    title = title,
    url = url,
  )

  companion object {
    // @JvmField exposes CREATOR as a static field, where the Parcelable mechanism looks it up.
    // This is needed because this companion is unnamed rather than itself named CREATOR.
    @JvmField
    val CREATOR: Parcelable.Creator<RooflineMetadata> = object : Parcelable.Creator<RooflineMetadata> {
      override fun createFromParcel(source: Parcel): RooflineMetadata = RooflineMetadata(
        title = source.readString()!!,
        url = source.readString()!!,
      )

      override fun newArray(size: Int): Array<RooflineMetadata?> = arrayOfNulls(size)
    }

    // Maps each tag one to one, keeping list order; an empty list gives an empty list.
    fun fromRooflines(roofline: List<ContentTag>): List<RooflineMetadata> = roofline.map {
      RooflineMetadata(
        title = it.title,
        url = it.url,
      )
    }
  }
}
