// Stand-in for InstantSearch Compose's loading state (instantsearch-android is not served): whether
// a search is running, as Compose state.
package com.algolia.instantsearch.compose.loading

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.loading.LoadingView

class LoadingState(loading: Boolean = false) : LoadingView {
    var loading: Boolean by mutableStateOf(loading)
        private set
    override var onReload: (() -> Unit)? = null

    override fun setIsLoading(isLoading: Boolean) {
        loading = isLoading
    }

    fun reload() {
        onReload?.invoke()
    }
}
