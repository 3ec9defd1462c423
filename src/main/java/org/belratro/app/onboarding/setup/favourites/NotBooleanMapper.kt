/*
 * Returns the negation of each Boolean given to this androidx Function.
 */
package org.belratro.app.onboarding.setup.favourites

import androidx.arch.core.util.Function

class NotBooleanMapper : Function<Boolean, Boolean> {
    override fun apply(input: Boolean): Boolean = !input
}
