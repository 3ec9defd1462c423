// Stand-in for InstantSearch's filter list (instantsearch-android is not served): a fixed list of
// facet filters shown as selectable items; a selection sets the filter state's group (in single
// mode, choosing the selected filter again clears the group).
package com.algolia.instantsearch.filter.list

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.search.model.filter.Filter

interface FilterListView<T> {
    var onSelection: ((T) -> Unit)?
    fun setItems(items: List<Pair<T, Boolean>>)
}

sealed class FilterListConnector<T : Filter> : AbstractConnection() {
    class Facet(
        val filters: List<Filter.Facet>,
        val filterState: FilterState,
        val selectionMode: SelectionMode,
        val groupID: FilterGroupID,
    ) : FilterListConnector<Filter.Facet>() {
        fun items(): List<Pair<Filter.Facet, Boolean>> {
            val selected = filterState.getFacetFilters(groupID)
            return filters.map { it to (it in selected) }
        }

        fun select(filter: Filter.Facet) {
            val selected = filterState.getFacetFilters(groupID)
            filterState.set(
                groupID,
                when {
                    filter in selected -> selected - filter
                    selectionMode == SelectionMode.Single -> setOf(filter)
                    else -> selected + filter
                },
            )
        }
    }
}

fun FilterListConnector.Facet.connectView(view: FilterListView<Filter.Facet>): Connection =
    object : AbstractConnection() {
        private val update: (FilterState) -> Unit = { view.setItems(items()) }

        override fun connect() {
            super.connect()
            // Here a selection writes the filter state through this view link alone, unlike
            // InstantSearch, where it goes through the connector's view model and reaches the
            // filter state only while the connector is connected.
            view.onSelection = { select(it) }
            view.setItems(items())
            filterState.changes.subscribe(update)
        }

        override fun disconnect() {
            super.disconnect()
            view.onSelection = null
            filterState.changes.unsubscribe(update)
        }
    }
