/*
 * The registration steps run in this order: RegisterUseCase yields the token in its failure,
 * VerifyCodeUseCase checks the e-mailed code, EmailVerificationUseCase resends it, and
 * FinalizeRegistrationUseCase completes. supportInfo is the only optional argument.
 */
package org.belratro.app.domain.onboarding.authentication.registration

import org.belratro.app.data.model.Result

/**
 * Registers a site account. A registration still to be verified fails with an
 * InvalidCredentialsException that holds its token.
 */
fun interface RegisterUseCase {
    suspend operator fun invoke(
        email: String,
        password: String,
        countryCode: String,
        language: String,
        newsLetter: Boolean,
        isKorea: Boolean,
        supportInfo: String?,
    ): Result<Unit>
}
