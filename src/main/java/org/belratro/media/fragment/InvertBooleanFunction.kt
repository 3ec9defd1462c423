/*
 * Negates a Boolean input and casts the result to the requested output type.
 */
package org.belratro.media.fragment

import androidx.arch.core.util.Function

class InvertBooleanFunction<I, O> : Function<I?, O?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I?): O? = (!(input as Boolean)) as O?
}
