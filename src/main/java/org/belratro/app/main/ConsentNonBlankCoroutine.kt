/*
 * Suspending check that reports whether a string contains non-whitespace characters.
 */
package org.belratro.app.main

internal class ConsentNonBlankCoroutine : suspend (String) -> Boolean {
    override suspend fun invoke(value: String): Boolean = value.isNotBlank()
}
