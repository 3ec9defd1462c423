/*
 * Returns nothing and does not suspend, so the caller must collect the
 * GetAuthenticationStateUseCase flow to learn the outcome.
 */
package org.belratro.app.domain.onboarding.authentication.landing

/**
 * Starts a sign-in with a Google account; the outcome arrives through
 * [GetAuthenticationStateUseCase].
 */
fun interface AuthenticateWithGoogleUseCase {
    operator fun invoke()
}
