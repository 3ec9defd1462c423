/*
 * Uses execute rather than an invoke operator and returns nothing, so success or failure shows
 * only on the GetAuthenticationStateUseCase flow.
 */
package org.belratro.app.domain.onboarding.authentication.landing

/**
 * Links the pending social sign-in to the site account with this e-mail address and password;
 * the outcome arrives through [GetAuthenticationStateUseCase].
 */
fun interface LinkAccountBySite {
    fun execute(email: String, password: String)
}
