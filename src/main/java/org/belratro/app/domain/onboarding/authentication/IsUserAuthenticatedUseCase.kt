/*
 * A synchronous check, so it can be read without a coroutine, unlike GetAccountUseCase.
 */
package org.belratro.app.domain.onboarding.authentication

/**
 * Tells whether a user is signed in.
 */
fun interface IsUserAuthenticatedUseCase {
    operator fun invoke(): Boolean
}
