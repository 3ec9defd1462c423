/*
 * Turns a validity flag into an optional message resource: true gives null, false gives the
 * favourites validation message.
 */
package org.belratro.app.onboarding.setup.favourites

import androidx.arch.core.util.Function
import org.belratro.app.onboarding.OnboardingResources2

class NullIfTrueMapper : Function<Boolean, Int?> {
    override fun apply(input: Boolean): Int? = if (input) {
        null
    } else {
        OnboardingResources2.favouritesValidationMessage
    }
}
