/*
 * Moves the verification step's email, two tokens and optional registration metadata through a
 * Bundle. toBundle writes four keys, and fromBundle reads them in the same order and throws
 * IllegalArgumentException at the first one that is missing.
 */
package org.belratro.app.onboarding.setup.verification

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import org.belratro.app.base.navigation.metadata.AccountRegistrationMetadata

public data class CodeVerificationArgs(
    public val emailAddress: String,
    public val regToken: String,
    public val verificationToken: String,
    public val metadata: AccountRegistrationMetadata?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("emailAddress", this.emailAddress)
    result.putString("regToken", this.regToken)
    result.putString("verificationToken", this.verificationToken)
    // A null metadata still writes the key, so fromBundle finds it present and reads null instead
    // of throwing.
    result.putParcelable("metadata", this.metadata)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CodeVerificationArgs {
      // Set before reading so the Parcelable metadata class resolves when unparcelled.
      bundle.setClassLoader(CodeVerificationArgs::class.java.classLoader)
      val __emailAddress = requireString(bundle, "emailAddress")
      val __regToken = requireString(bundle, "regToken")
      val __verificationToken = requireString(bundle, "verificationToken")
      val __metadata : AccountRegistrationMetadata?
      if (bundle.containsKey("metadata")) {
        @Suppress("DEPRECATION")
        __metadata = bundle.get("metadata") as AccountRegistrationMetadata?
      } else {
        throw IllegalArgumentException("Required argument \"metadata\" is missing and does not have an android:defaultValue")
      }
      return CodeVerificationArgs(__emailAddress, __regToken, __verificationToken, __metadata)
    }

    /**
     * Separates a missing key from one stored as null, giving each its own message.
     */
    private fun requireString(bundle: Bundle, key: String): String {
      if (!bundle.containsKey(key)) {
        throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
      }
      return bundle.getString(key)
        ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
    }
  }
}
