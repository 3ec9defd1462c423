/*
 * Maps a country list to whether it holds at least one entry; an empty list gives false.
 */
package org.belratro.app.onboarding.setup.registration

import androidx.arch.core.util.Function
import org.belratro.app.data.model.onboarding.authentication.Country

class NonEmptyListMapper : Function<List<Country>, Boolean> {

    override fun apply(input: List<Country>): Boolean {
        return input.isNotEmpty()
    }
}
