/*
 * Returns the first country whose code equals countryCode, so duplicate codes resolve to the
 * earliest entry; no match, or an empty list, gives null.
 */
package org.belratro.app.onboarding.setup.registration

import org.belratro.app.data.model.onboarding.authentication.Country

class SelectedCountryFinder : suspend (String?, List<Country>) -> Country? {

    override suspend fun invoke(
        countryCode: String?,
        countries: List<Country>
    ): Country? {
        return countries.find { country ->
            country.code == countryCode
        }
    }
}
