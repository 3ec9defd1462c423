/*
 * Navigation metadata for one account setup step, with whether the flow came from a social
 * provider and which one. Both sides use the same order: the nested step Parcelable, the boolean
 * as an int, then the provider string.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep

@Keep
data class AccountSetupMetadata(
  val accountSetupStep: AccountSetupStep,
  val isFromSocialProvider: Boolean,
  val socialProvider: String,
) : NavigationMetadata {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeParcelable(accountSetupStep, flags)
      writeInt(if (isFromSocialProvider) 1 else 0)
      writeString(socialProvider)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<AccountSetupMetadata> {
    override fun createFromParcel(source: Parcel) = AccountSetupMetadata(
      accountSetupStep = source.readParcelable<AccountSetupStep>(AccountSetupMetadata::class.java.classLoader)!!,
      isFromSocialProvider = source.readInt() != 0,
      socialProvider = source.readString()!!,
    )

    override fun newArray(size: Int): Array<AccountSetupMetadata?> = arrayOfNulls(size)
  }
}
