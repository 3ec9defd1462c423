// Stand-in for InstantSearch's search box connector (instantsearch-android is not served): the
// view's text becomes the searcher's query; the search runs as the user types or on submit, as
// the mode says. Its listeners hear each query that should run.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searcher.hits.HitsSearcher

enum class SearchMode {
    AsYouType,
    OnSubmit,
}

interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    var onQuerySubmitted: ((String?) -> Unit)?
    fun setText(text: String?, submitQuery: Boolean = false)
}

class SearchBoxConnector<R>(
    val searcher: HitsSearcher,
    val searchMode: SearchMode = SearchMode.AsYouType,
) : AbstractConnection() {
    val queryListeners = mutableSetOf<(String?) -> Unit>()

    /**
     * Searches at once on every typed change, while InstantSearch's connector debounces
     * as-you-type searches.
     */
    fun setQuery(text: String?, submitted: Boolean) {
        searcher.setQuery(text)
        if (submitted || searchMode == SearchMode.AsYouType) {
            searcher.searchAsync()
            queryListeners.toList().forEach { it(text) }
        }
    }
}

fun <R> SearchBoxConnector<R>.connectView(view: SearchBoxView): Connection =
    object : AbstractConnection() {
        override fun connect() {
            super.connect()
            view.onQueryChanged = { setQuery(it, false) }
            view.onQuerySubmitted = { setQuery(it, true) }
        }

        override fun disconnect() {
            super.disconnect()
            view.onQueryChanged = null
            view.onQuerySubmitted = null
        }
    }
