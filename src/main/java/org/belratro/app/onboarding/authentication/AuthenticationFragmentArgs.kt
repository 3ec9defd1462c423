/*
 * Carries the authentication screen's single email argument through a Bundle. toBundle stores it
 * under "email", and fromBundle rejects a bundle that lacks that key or holds null there.
 */
package org.belratro.app.onboarding.authentication

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class AuthenticationFragmentArgs(
    public val email: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthenticationFragmentArgs {
      bundle.setClassLoader(AuthenticationFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both fail with IllegalArgumentException, each with its own
      // message.
      val __email: String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return AuthenticationFragmentArgs(__email)
    }
  }
}
