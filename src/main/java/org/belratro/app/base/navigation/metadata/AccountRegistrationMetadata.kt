/*
 * Holds registration choices (country, language and consent flags) as a Parcelable that
 * writeToParcel writes field by field and CREATOR reads back in the same order. Each nullable
 * boolean is stored as a presence int and then a value int, so null, false and true all survive
 * the round trip.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AccountRegistrationMetadata(
  val countryCode: String,
  val language: String,
  val marketingOptIn: Boolean?,
  val koreanConsent: Boolean,
  val germanyMarketingOptIn: Boolean?,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(countryCode)
      writeString(language)
      // Nullable booleans are written as a presence flag followed by the value
      if (marketingOptIn == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (marketingOptIn) 1 else 0)
      }
      writeInt(if (koreanConsent) 1 else 0)
      // Same layout as marketingOptIn: null becomes a single 0, while true becomes 1 then 1.
      if (germanyMarketingOptIn == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (germanyMarketingOptIn) 1 else 0)
      }
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<AccountRegistrationMetadata> {
    /**
     * Reads must mirror the write order exactly. A value int is read only when its presence int is
     * nonzero, so marketingOptIn = false (written 1, 0) comes back as false. A null string in
     * either string slot makes the !! throw.
     */
    override fun createFromParcel(source: Parcel) = AccountRegistrationMetadata(
      countryCode = source.readString()!!,
      language = source.readString()!!,
      marketingOptIn = if (source.readInt() == 0) null else source.readInt() != 0,
      koreanConsent = source.readInt() != 0,
      germanyMarketingOptIn = if (source.readInt() == 0) null else source.readInt() != 0,
    )

    override fun newArray(size: Int): Array<AccountRegistrationMetadata?> = arrayOfNulls(size)
  }
}
