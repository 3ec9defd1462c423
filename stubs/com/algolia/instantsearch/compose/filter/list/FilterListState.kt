// Stand-in for InstantSearch Compose's filter list state (instantsearch-android is not served): the
// filters with their selection, as Compose state; onSelection is set by the connector.
package com.algolia.instantsearch.compose.filter.list

import androidx.compose.runtime.mutableStateOf
import com.algolia.instantsearch.filter.list.FilterListView

open class FilterListState<T>(items: List<Pair<T, Boolean>> = emptyList()) : FilterListView<T> {
    private val state = mutableStateOf(items)
    val items: List<Pair<T, Boolean>> get() = state.value
    override var onSelection: ((T) -> Unit)? = null

    override fun setItems(items: List<Pair<T, Boolean>>) {
        state.value = items
    }
}
