/*
 * Wraps each step of the account setup flow in a NavDirections value: email registration, then
 * code verification, then the favourites intro, and finally home. Callers see only the factory
 * functions, which return the private data classes typed as plain NavDirections. Each class pairs
 * a fixed action id with a bundle that is built afresh on every read of arguments, keyed by the
 * argument names the destination declares.
 */
package org.belratro.app.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.belratro.app.base.navigation.metadata.AccountRegistrationMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab

/**
 * The account setup's steps, as the directions of its nested navigation graph (the form Safe Args
 * gives: an action id and its arguments).
 */
object OnboardingNavigation {

    /**
     * Data classes give each direction value-based equals, so two directions built from the same
     * arguments compare equal.
     */
    private data class ToEmailRegistration(
        val emailAddress: String,
        val isFromSocialProvider: Boolean,
        val socialProvider: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_email_registration

        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match the destination's argument names, or the receiving side
                // will not find its values.
                putString("emailAddress", emailAddress)
                putBoolean("isFromSocialProvider", isFromSocialProvider)
                putString("socialProvider", socialProvider)
            }
    }

    private data class FromEmailRegistrationToCodeVerification(
        val emailAddress: String,
        val regToken: String,
        val verificationToken: String,
        val metadata: AccountRegistrationMetadata?,
    ) : NavDirections {
        override val actionId: Int = R.id.from_email_registration_to_code_verification

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("emailAddress", emailAddress)
                putString("regToken", regToken)
                putString("verificationToken", verificationToken)
                // metadata may be null, and the key is still written, holding null.
                putParcelable("metadata", metadata)
            }
    }

    private data class FromCodeVerificationToFavouritesIntro(
        val accountIdentifier: AccountIdentifier,
        val favouritesTab: FavouritesTab,
    ) : NavDirections {
        override val actionId: Int = R.id.from_code_verification_to_favourites_intro

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("accountIdentifier", accountIdentifier)
                // favouritesTab goes in as a Serializable, so it comes back through
                // getSerializable, not getParcelable.
                putSerializable("favouritesTab", favouritesTab)
            }
    }

    fun toEmailRegistration(emailAddress: String, isFromSocialProvider: Boolean, socialProvider: String): NavDirections =
        ToEmailRegistration(emailAddress, isFromSocialProvider, socialProvider)

    fun fromEmailRegistrationToCodeVerification(
        emailAddress: String,
        regToken: String,
        verificationToken: String,
        metadata: AccountRegistrationMetadata?,
    ): NavDirections = FromEmailRegistrationToCodeVerification(emailAddress, regToken, verificationToken, metadata)

    fun fromCodeVerificationToFavouritesIntro(accountIdentifier: AccountIdentifier, favouritesTab: FavouritesTab): NavDirections =
        FromCodeVerificationToFavouritesIntro(accountIdentifier, favouritesTab)

    /**
     * The final step to home carries no arguments, so Navigation's ActionOnlyNavDirections is
     * enough.
     */
    fun fromFavouritesExplainedToHome(): NavDirections = ActionOnlyNavDirections(R.id.from_favourites_explained_to_home)
}
