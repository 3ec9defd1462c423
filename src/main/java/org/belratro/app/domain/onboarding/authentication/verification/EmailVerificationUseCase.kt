package org.belratro.app.domain.onboarding.authentication.verification

import org.belratro.app.data.model.Result

/**
 * Sends the verification e-mail for a registration token, in the given language; answers the
 * verification token.
 */
fun interface EmailVerificationUseCase {
    suspend operator fun invoke(email: String, regToken: String, language: String): Result<String>
}
