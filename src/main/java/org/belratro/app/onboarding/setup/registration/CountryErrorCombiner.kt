package org.belratro.app.onboarding.setup.registration

import org.belratro.app.data.model.onboarding.authentication.Country

class CountryErrorCombiner : suspend (Boolean, List<Country>?) -> Boolean {

    // The error shows once loading has finished without any countries.
    override suspend fun invoke(isLoading: Boolean, countries: List<Country>?): Boolean {
        // A null country list throws here, even while loading is true, because both operands are
        // evaluated regardless.
        return !isLoading && countries!!.isEmpty()
    }
}
