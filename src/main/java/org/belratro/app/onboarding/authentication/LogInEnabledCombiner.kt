package org.belratro.app.onboarding.authentication

// Combines the two input states into one output state.
class LogInEnabledCombiner : suspend (Boolean, Boolean) -> Boolean {

    /**
     * Suspends only to fit the suspend function type; the result is true just when both inputs are
     * true.
     */
    override suspend fun invoke(isEmailValid: Boolean, isPasswordValid: Boolean): Boolean {
        // Mark button as enabled only both email and password are valid.
        return isEmailValid && isPasswordValid
    }
}
