/*
 * The token it answers replaces the vToken given to VerifyCodeUseCase, while regToken stays the
 * one the registration began with.
 */
package org.belratro.app.domain.onboarding.authentication.verification

import org.belratro.app.data.model.Result

/** Sends the verification code to [email] again, in [language]; answers the new verification token. */
fun interface EmailVerificationUseCase {
    suspend operator fun invoke(email: String, regToken: String, language: String): Result<String>
}
