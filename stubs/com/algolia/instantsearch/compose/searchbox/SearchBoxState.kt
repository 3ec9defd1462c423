// Stand-in for InstantSearch Compose's search box state (instantsearch-android is not served): the
// query as Compose state; setting text reports the change, and the submit when asked.
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.searchbox.SearchBoxView

class SearchBoxState(query: String = "") : SearchBoxView {
    var query: String by mutableStateOf(query)
        private set
    override var onQueryChanged: ((String?) -> Unit)? = null
    override var onQuerySubmitted: ((String?) -> Unit)? = null

    override fun setText(text: String?, submitQuery: Boolean) {
        query = text.orEmpty()
        onQueryChanged?.invoke(text)
        if (submitQuery) onQuerySubmitted?.invoke(text)
    }
}
