package org.belratro.app.main

/** True when query is non-blank. */
class MainViewModelNonBlankCoroutine : suspend (String) -> Boolean {
    /**
     * Whitespace-only queries count as blank, so "  " gives false.
     */
    override suspend fun invoke(query: String): Boolean = query.isNotBlank()
}
