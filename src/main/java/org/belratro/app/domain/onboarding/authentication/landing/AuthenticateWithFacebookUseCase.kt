/*
 * Returns nothing and does not suspend, so the caller must collect the
 * GetAuthenticationStateUseCase flow to learn the outcome.
 */
package org.belratro.app.domain.onboarding.authentication.landing

/**
 * Starts a sign-in with a Facebook account; the outcome arrives through
 * [GetAuthenticationStateUseCase].
 */
fun interface AuthenticateWithFacebookUseCase {
    operator fun invoke()
}
