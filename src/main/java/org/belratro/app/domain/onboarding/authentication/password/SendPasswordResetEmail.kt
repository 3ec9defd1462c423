/*
 * Suspends; both the address and the language tag are plain Strings, and the answer has a Unit
 * payload.
 */
package org.belratro.app.domain.onboarding.authentication.password

import org.belratro.app.data.model.Result

/**
 * Sends the password reset e-mail to an account's address, in the given language.
 */
interface SendPasswordResetEmail {
    suspend operator fun invoke(email: String, languageTag: String): Result<Unit>
}
