/*
 * The last registration step: it takes the regToken that RegisterUseCase's failure carries, once
 * the code has been verified.
 */
package org.belratro.app.domain.onboarding.authentication.registration

import org.belratro.app.data.model.Result

/** Completes the verified registration and signs its account in. */
fun interface FinalizeRegistrationUseCase {
    suspend operator fun invoke(regToken: String): Result<Unit>
}
