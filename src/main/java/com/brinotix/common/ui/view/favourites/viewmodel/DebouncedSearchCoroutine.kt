/*
 * Runs as a suspend lambda that ignores its scope. After the pause, it clears the view model's
 * hasFoundData flag and then submits the query through the current search box state.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second before submitting a non-blank query to the search box.
 */
internal class DebouncedSearchCoroutine(
    private val query: String?,
    private val viewModel: FavouritesViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null query returns at once without waiting.
        val search = query ?: return
        
        delay(1000L)
        if (search.isNotBlank()) {
            viewModel.hasFoundData = false
            val state = viewModel.ui.value
            state.searchBoxState.setText(search, true)
        }
    }
}
