package org.belratro.app.more.athletes

import androidx.arch.core.util.Function

/**
 * Maps a query to whether it is non-empty.
 */
class NonEmptyQueryMapper : Function<String, Boolean> {
    /**
     * Any character counts, so a query of only spaces maps to true.
     */
    override fun apply(input: String): Boolean {
        return input.isNotEmpty()
    }
}
