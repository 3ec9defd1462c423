// Stand-in for InstantSearch's search box to paginator link (instantsearch-android is not served):
// each query that runs reloads the pages.
package com.algolia.instantsearch.android.paging3.searchbox

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searchbox.SearchBoxConnector

fun <R, T : Any> SearchBoxConnector<R>.connectPaginator(paginator: Paginator<T>): Connection =
    object : AbstractConnection() {
        private val reload: (String?) -> Unit = { paginator.invalidate() }

        override fun connect() {
            super.connect()
            queryListeners += reload
        }

        override fun disconnect() {
            super.disconnect()
            queryListeners -= reload
        }
    }
