/*
 * Unlike its neighbours, it answers a bare nullable String rather than a Result, so the caller
 * checks for null. The two nullable opt-ins may be left unset, while koreanConsent must always be
 * given.
 */
package org.belratro.app.domain.onboarding.authentication.registration

/**
 * Stores the registering account's country, language and consents; answers the registration's
 * token, or null when it could not be stored.
 */
fun interface AccountInfoUseCase {
    suspend operator fun invoke(
        countryCode: String,
        language: String,
        marketingOptIn: Boolean?,
        koreanConsent: Boolean,
        germanyMarketingOptIn: Boolean?,
    ): String?
}
