/*
 * The provider is a plain String name; execute returns nothing and does not suspend.
 */
package org.belratro.app.domain.onboarding.authentication.landing

/**
 * Links the pending sign-in to the account of the named social provider; the outcome arrives
 * through [GetAuthenticationStateUseCase].
 */
fun interface LinkAccountBySocialProvider {
    fun execute(provider: String)
}
