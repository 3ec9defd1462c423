/*
 * Carries the merge screen's arguments to and from a Bundle: an email, the social provider names
 * and one SocialProvider. toBundle writes each one under its own key. fromBundle reads them back
 * and throws IllegalArgumentException when a key is absent or holds null. SocialProvider travels
 * as a Parcelable or a Serializable, whichever it implements, and both directions refuse any other
 * type.
 */
package org.belratro.app.onboarding.access.merge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class MergeFlowFragmentArgs(
    public val email: String,
    public val socialProviderNames: Array<String>,
    public val socialProvider: SocialProvider,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putStringArray("socialProviderNames", this.socialProviderNames)
    // Parcelable is tried first, so a type implementing both is stored as a Parcelable. An enum
    // implements Serializable, so it takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(SocialProvider::class.java)) {
      result.putParcelable("socialProvider", this.socialProvider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SocialProvider::class.java)) {
      result.putSerializable("socialProvider", this.socialProvider as Serializable)
    } else {
      // Reached only when SocialProvider is neither Parcelable nor Serializable. The check is on
      // the class, so it fails the same way for every value.
      throw UnsupportedOperationException(SocialProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MergeFlowFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel types from this module,
      // such as a Parcelable SocialProvider.
      bundle.setClassLoader(MergeFlowFragmentArgs::class.java.classLoader)
      // containsKey separates a missing key from one that is present with null, so each case gets
      // its own message.
      val __email: String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __socialProviderNames: Array<String>?
      if (bundle.containsKey("socialProviderNames")) {
        __socialProviderNames = bundle.getStringArray("socialProviderNames")
        if (__socialProviderNames == null) {
          throw IllegalArgumentException("Argument \"socialProviderNames\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"socialProviderNames\" is missing and does not have an android:defaultValue")
      }
      val __socialProvider : SocialProvider?
      if (bundle.containsKey("socialProvider")) {
        // Both stored forms are read with the untyped get and then cast, so one path serves
        // whichever way toBundle wrote the value.
        if (Parcelable::class.java.isAssignableFrom(SocialProvider::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialProvider::class.java)) {
          @Suppress("DEPRECATION")
          __socialProvider = bundle.get("socialProvider") as SocialProvider
        } else {
          throw UnsupportedOperationException(SocialProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__socialProvider == null) {
          throw IllegalArgumentException("Argument \"socialProvider\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"socialProvider\" is missing and does not have an android:defaultValue")
      }
      return MergeFlowFragmentArgs(__email, __socialProviderNames, __socialProvider)
    }
  }
}
