/*
 * A suspend fun interface that a lambda can implement. It answers the AuthenticatedAccount
 * directly, unlike the social sign-ins, whose outcome comes through GetAuthenticationStateUseCase.
 */
package org.belratro.app.domain.onboarding.authentication.authentication

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.AuthenticatedAccount

/**
 * Signs the user in with an e-mail address and password.
 */
fun interface AuthenticationUseCase {
    suspend operator fun invoke(email: String, password: String): Result<AuthenticatedAccount>
}
