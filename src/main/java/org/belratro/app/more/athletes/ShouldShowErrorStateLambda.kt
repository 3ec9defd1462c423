package org.belratro.app.more.athletes

/**
 * Combines the flags and the query that decide whether the error state is shown.
 */
class ShouldShowErrorStateLambda : suspend (Boolean, String, Boolean) -> Boolean {
    override suspend fun invoke(isLoading: Boolean, searchQuery: String, hasCachedData: Boolean): Boolean {
        // True while loading, or when a non-blank query meets cached data; whitespace-only queries
        // count as blank.
        return isLoading || (searchQuery.isNotBlank() && hasCachedData)
    }
}
