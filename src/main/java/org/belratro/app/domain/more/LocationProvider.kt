/*
 * A suspend call with no inputs; the country code comes back as a String inside Result.
 */
package org.belratro.app.domain.more

import org.belratro.app.data.model.Result

/**
 * Finds the user's country (its ISO code) from the network location.
 */
interface LocationProvider {
    suspend operator fun invoke(): Result<String>
}
