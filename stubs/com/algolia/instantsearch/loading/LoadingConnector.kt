// Stand-in for InstantSearch's loading connector (instantsearch-android is not served): the view
// shows whether the searcher is running, and its reload runs the search again.
package com.algolia.instantsearch.loading

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searcher.hits.HitsSearcher

interface LoadingView {
    var onReload: (() -> Unit)?
    fun setIsLoading(isLoading: Boolean)
}

class LoadingConnector(val searcher: HitsSearcher) : AbstractConnection()

fun LoadingConnector.connectView(view: LoadingView): Connection =
    object : AbstractConnection() {
        private val update: (Boolean) -> Unit = { view.setIsLoading(it) }

        override fun connect() {
            super.connect()
            view.onReload = { searcher.searchAsync() }
            searcher.isLoading.subscribe(update)
        }

        override fun disconnect() {
            super.disconnect()
            view.onReload = null
            searcher.isLoading.unsubscribe(update)
        }
    }
