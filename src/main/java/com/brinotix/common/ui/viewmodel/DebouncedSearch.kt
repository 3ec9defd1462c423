package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits for the debounce delay, stores the query and starts the search once it is long enough. */
internal class DebouncedSearch(
    private val query: String?,
    private val owner: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null query does nothing at all, not even the delay.
        val query = query ?: return

        // If this coroutine is cancelled during the delay, nothing below runs, so only the last
        // query typed within the window takes effect.
        delay(owner.searchDebounceMillis)

        // The query is stored even when too short to trigger a search.
        owner.mutableViewState.value =
            owner.mutableViewState.value.copy(debouncedQuery = query)

        // Example: with a minimum of 3, "ab" is only stored, while "abc" starts the search.
        if (query.length >= owner.viewState.value.getMinSearchLength()) {
            owner.searchTracked = false
            owner.mutableViewState.value.loadingState.setIsLoading(true)
            owner.mutableViewState.value.searchBoxState.setText(query, true)
        }
    }
}
