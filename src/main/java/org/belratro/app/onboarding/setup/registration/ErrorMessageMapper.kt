/*
 * Maps a validity flag to an error message id: true gives null, false gives
 * countryRequiredMessage.
 */
package org.belratro.app.onboarding.setup.registration

import androidx.arch.core.util.Function
import org.belratro.app.onboarding.OnboardingResources2

class ErrorMessageMapper : Function<Boolean, Int?> {

    override fun apply(input: Boolean): Int? {
        return if (input) null else OnboardingResources2.countryRequiredMessage
    }
}
