/*
 * Carries one AccountSetupMetadata argument, accountInfo, through a navigation Bundle. toBundle
 * stores it as Parcelable or Serializable depending on the class's interfaces. fromBundle reads it
 * back, rejecting a missing key or an unsupported type.
 */
package org.belratro.app.onboarding.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata

public data class AccountSetupFragmentArgs(
    public val accountInfo: AccountSetupMetadata,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AccountSetupMetadata::class.java)) {
      result.putParcelable("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountSetupMetadata::class.java)) {
      result.putSerializable("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountSetupMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountSetupFragmentArgs {
      // Sets this class's loader so a Parcelable or Serializable app class can be restored from
      // the Bundle.
      bundle.setClassLoader(AccountSetupFragmentArgs::class.java.classLoader)
      val __accountInfo : AccountSetupMetadata?
      if (bundle.containsKey("accountInfo")) {
        // The type check runs before the read, so an unsupported class fails with
        // UnsupportedOperationException whatever the stored value.
        if (Parcelable::class.java.isAssignableFrom(AccountSetupMetadata::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountSetupMetadata::class.java)) {
          @Suppress("DEPRECATION")
          __accountInfo = bundle.get("accountInfo") as AccountSetupMetadata
        } else {
          throw UnsupportedOperationException(AccountSetupMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // accountInfo has no fallback, so navigating here without it fails at this point.
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      return AccountSetupFragmentArgs(__accountInfo)
    }
  }
}
