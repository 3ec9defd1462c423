/*
 * Shared state for a favourites page: loaded items, search suggestions and a search query, with
 * subclasses supplying reload, showContent, getUiItems and findItem. Each query value longer than
 * two non-blank characters goes to trackSearch, and every change raises the loading flag for 300
 * ms.
 */
package org.belratro.app.shared.components.fragment.favourites.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem

abstract class BaseFavouritesPageViewModel<T : ContentItem2> : BaseViewModel() {

    private val pageName: String = AnalyticsScreen.FAVOURITES.screenName

    /**
     * Reads always return the favourites screen name; assignments are ignored.
     */
    override var referrer: String?
        get() = pageName
        set(_) {}

    var active = false

    abstract fun reload()

    /**
     * Starts as null, which stays distinct from a loaded empty list.
     */
    val items = MutableStateFlow<List<T>?>(null)

    val suggestions = MutableStateFlow<List<String>>(listOf())

    val query = MutableLiveData("")
    val hasQuery = query.map { it.isNotEmpty() }

    /**
     * The empty string makes hasQuery false; reload is then called so subclasses refresh items for
     * the cleared query.
     */
    fun clearQuery() {
        query.value = ""
        reload()
    }

    var loading = false

    abstract fun showContent(show: Boolean)

    abstract fun getUiItems(): LiveData<List<ListItem>>

    abstract fun findItem(identifier: String): T?

    open val onSelected: ((T?) -> Unit)? = null

    init {
        query.asFlow()
            .onEach { if (it.length > 2 && it.isNotBlank()) trackSearch(it) }
            .launchIn(viewModelScope)

        query.observeForever { onQueryChanged(it) }
    }

    // Keeps the page flagged as loading for a short moment after each query change
    private fun onQueryChanged(s: String) {
        loading = true
        viewModelScope.launch {
            delay(300)
            loading = false
        }
    }

    companion object
}
