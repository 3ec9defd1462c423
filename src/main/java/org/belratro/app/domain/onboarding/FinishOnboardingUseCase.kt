/*
 * Synchronous and returns nothing; ShouldShowOnboardingUseCase is the matching read.
 */
package org.belratro.app.domain.onboarding

/**
 * Records that onboarding is done, so the app starts on the main screen.
 */
fun interface FinishOnboardingUseCase {
    operator fun invoke()
}
