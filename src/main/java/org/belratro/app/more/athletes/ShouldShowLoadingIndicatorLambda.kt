package org.belratro.app.more.athletes

/**
 * Combines the flags and the query that decide whether the loading indicator is shown.
 */
class ShouldShowLoadingIndicatorLambda : suspend (Boolean, String, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(isLoading: Boolean, searchQuery: String, hasCachedData: Boolean, isRefreshing: Boolean): Boolean {
        // Adds refreshing to the error-state rule, so any of the three conditions shows the
        // indicator.
        return isLoading || (searchQuery.isNotBlank() && hasCachedData) || isRefreshing
    }
}
