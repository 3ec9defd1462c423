/*
 * A fun interface, so a plain lambda returning Boolean can implement it; the call does not
 * suspend.
 */
package org.belratro.app.domain

/**
 * Whether the app starts on the onboarding screens (onboarding not yet finished).
 */
fun interface ShouldShowOnboardingUseCase {
    operator fun invoke(): Boolean
}
