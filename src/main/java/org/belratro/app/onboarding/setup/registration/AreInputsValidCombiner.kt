package org.belratro.app.onboarding.setup.registration

class AreInputsValidCombiner : suspend (Boolean, Boolean, String?) -> Boolean {

    // All inputs are valid when both checks pass and a country code is set.
    override suspend fun invoke(
        emailValid: Boolean,
        passwordValid: Boolean,
        countryCode: String?
    ): Boolean {
        // An empty country code still counts as set; only null fails.
        return emailValid && passwordValid && countryCode != null
    }
}
