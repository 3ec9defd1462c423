// Stand-in for InstantSearch's searcher-to-filter-state link (instantsearch-android is not served):
// while connected, the filter state's groups are the searcher's query filters, and each change
// runs the search again.
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.filter.FilterGroupsConverter

fun HitsSearcher.connectFilterState(filterState: FilterState): Connection =
    object : AbstractConnection() {
        private val update: (FilterState) -> Unit = { state ->
            query.filters = FilterGroupsConverter.SQL(state.toFilterGroups()).takeIf { !it.isNullOrEmpty() }
            searchAsync()
        }

        override fun connect() {
            super.connect()
            query.filters = FilterGroupsConverter.SQL(filterState.toFilterGroups()).takeIf { !it.isNullOrEmpty() }
            filterState.changes.subscribe(update)
        }

        override fun disconnect() {
            super.disconnect()
            filterState.changes.unsubscribe(update)
        }
    }
