/*
 * True only for the exact, case-sensitive code "kr"; null or "KR" give false.
 */
package org.belratro.app.onboarding.setup.registration

import androidx.arch.core.util.Function

class KoreaCountryMapper : Function<String, Boolean> {

    override fun apply(input: String?): Boolean {
        return input == "kr"
    }
}
