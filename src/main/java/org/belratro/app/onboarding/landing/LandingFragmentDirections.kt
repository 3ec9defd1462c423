/*
 * Builds NavDirections for the actions leaving the landing screen. actionToNextStep carries no
 * arguments, while actionToSocialSignIn packs scopes, provider and email into a Bundle. The
 * private constructor leaves the companion functions as the only entry points.
 */
package org.belratro.app.onboarding.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.belratro.app.onboarding.R
import org.belratro.app.onboarding.access.merge.SocialProvider

public class LandingFragmentDirections private constructor() {
  private data class ActionToSocialSignIn(
    public val scopes: Array<String>,
    public val provider: SocialProvider,
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_social_sign_in

    /**
     * A new Bundle is built on every read.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putStringArray("scopes", this.scopes)
        // The branch is chosen by SocialProvider's class, and an enum takes the Serializable
        // branch because Java enums are Serializable. The exception appears only when arguments is
        // read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(SocialProvider::class.java)) {
          result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialProvider::class.java)) {
          result.putSerializable("provider", this.provider as Serializable)
        } else {
          throw UnsupportedOperationException(SocialProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionToNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_to_next_step)

    public fun actionToSocialSignIn(
      scopes: Array<String>,
      provider: SocialProvider,
      email: String,
    ): NavDirections = ActionToSocialSignIn(scopes, provider, email)
  }
}
