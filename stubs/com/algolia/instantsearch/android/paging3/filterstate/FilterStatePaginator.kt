// Stand-in for InstantSearch's filter state to paginator link (instantsearch-android is not
// served): each change of the filters reloads the pages.
package com.algolia.instantsearch.android.paging3.filterstate

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.state.FilterState

fun <T : Any> FilterState.connectPaginator(paginator: Paginator<T>): Connection =
    object : AbstractConnection() {
        private val reload: (FilterState) -> Unit = { paginator.invalidate() }

        override fun connect() {
            super.connect()
            changes.subscribe(reload)
        }

        override fun disconnect() {
            super.disconnect()
            changes.unsubscribe(reload)
        }
    }
