/*
 * Builds the email access screen's direction to email verification, carrying route as its only
 * string argument under the key "route".
 */
package org.belratro.app.onboarding.access

import android.os.Bundle
import androidx.navigation.NavDirections
import org.belratro.app.onboarding.R

/**
 * The private constructor leaves the companion's factory as the only way to get a direction.
 */
public class EmailAccessFragmentDirections private constructor() {
  private data class ToEmailVerification(
    public val route: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_email_verification

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("route", this.route)
        return result
      }
  }

  public companion object {
    public fun toEmailVerification(route: String): NavDirections = ToEmailVerification(route)
  }
}
