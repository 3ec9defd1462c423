/*
 * Moves the registration screen's mode, email-change flag and existing email through a Bundle.
 * toBundle always writes all three keys and fromBundle requires all three, so a bundle built by
 * toBundle always reads back.
 */
package org.belratro.app.onboarding.setup.registration

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class RegistrationFragmentArgs(
    public val mode: String,
    public val isAllowedChangeExistEmail: Boolean,
    public val existedEmail: String?,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mode", this.mode)
    result.putBoolean("isAllowedChangeExistEmail", this.isAllowedChangeExistEmail)
    result.putString("existedEmail", this.existedEmail)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
      bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
      // mode must be present and non-null; an absent key and a null value throw with different
      // messages.
      val __mode: String?
      if (bundle.containsKey("mode")) {
        __mode = bundle.getString("mode")
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __isAllowedChangeExistEmail: Boolean
      // Presence is checked first because getBoolean would otherwise return false for a missing
      // key and hide the gap.
      if (bundle.containsKey("isAllowedChangeExistEmail")) {
        __isAllowedChangeExistEmail = bundle.getBoolean("isAllowedChangeExistEmail")
      } else {
        throw IllegalArgumentException("Required argument \"isAllowedChangeExistEmail\" is missing and does not have an android:defaultValue")
      }
      // existedEmail may be null, but the key itself is still required: a bundle holding
      // existedEmail = null passes, and one without the key throws.
      val __existedEmail: String?
      if (bundle.containsKey("existedEmail")) {
        __existedEmail = bundle.getString("existedEmail")
      } else {
        throw IllegalArgumentException("Required argument \"existedEmail\" is missing and does not have an android:defaultValue")
      }
      return RegistrationFragmentArgs(__mode, __isAllowedChangeExistEmail, __existedEmail)
    }
  }
}
