/*
 * Needs both tokens: regToken for the registration and vToken for the latest code sent. The code
 * is a String, so leading zeros survive.
 */
package org.belratro.app.domain.onboarding.authentication.verification

import org.belratro.app.data.model.Result

/** Checks the code that the user received by e-mail against the registration's verification token. */
fun interface VerifyCodeUseCase {
    suspend operator fun invoke(regToken: String, vToken: String, code: String): Result<Unit>
}
