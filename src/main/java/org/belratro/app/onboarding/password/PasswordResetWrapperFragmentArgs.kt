/*
 * Carries the password reset wrapper's two string arguments, email and initialEmail, to and from a
 * navigation Bundle. toBundle writes both keys, and fromBundle reads them back, rejecting a Bundle
 * in which either is missing or null.
 */
package org.belratro.app.onboarding.password

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class PasswordResetWrapperFragmentArgs(
    public val email: String,
    public val initialEmail: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The keys match those fromBundle reads, so calling toBundle and then fromBundle returns equal
    // args.
    result.putString("email", this.email)
    result.putString("initialEmail", this.initialEmail)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PasswordResetWrapperFragmentArgs {
      // Lets the Bundle unparcel its contents with this class's loader before any value is read.
      bundle.setClassLoader(PasswordResetWrapperFragmentArgs::class.java.classLoader)
      val __email: String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __initialEmail: String?
      if (bundle.containsKey("initialEmail")) {
        __initialEmail = bundle.getString("initialEmail")
        if (__initialEmail == null) {
          throw IllegalArgumentException("Argument \"initialEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialEmail\" is missing and does not have an android:defaultValue")
      }
      return PasswordResetWrapperFragmentArgs(__email, __initialEmail)
    }
  }
}
