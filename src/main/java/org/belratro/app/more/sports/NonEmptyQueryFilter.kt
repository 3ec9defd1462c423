package org.belratro.app.more.sports

import androidx.arch.core.util.Function

/**
 * Lets through only queries that are not empty.
 */
class NonEmptyQueryFilter : Function<String, Boolean> {
    /**
     * A single space has length 1 and passes; only the empty string is rejected.
     */
    override fun apply(input: String): Boolean = input.length > 0
}
