package org.belratro.app.onboarding.authentication

import androidx.arch.core.util.Function
import org.belratro.app.onboarding.R

// Maps a validity flag to no error when valid, otherwise to the error message resource.
class PasswordErrorMapper : Function<Boolean, Int?> {

    /**
     * Null means no error to show, so a valid flag clears any message already displayed.
     */
    override fun apply(isValid: Boolean): Int? {
        return when (isValid) {
            true -> null
            else -> R.string.olympic_log_in_password_length_error
        }
    }
}
