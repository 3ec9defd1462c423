/*
 * Turns the TVE manager's state into a searchable list of provider items and sends a chosen
 * provider back to the manager. The search text lives in searchQuery. Each change to it, combined
 * with the providers flow, rebuilds filteredProviders, and that list also drives the empty-state
 * flag. Clearing the search resets the query and emits a one-off event for the view.
 */
package org.belratro.app.shared.components.fragment.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.belratro.app.base.BaseViewModel
import org.belratro.app.shared.components.fragment.provider.list.ProviderListItem
import org.belratro.app.shared.components.fragment.provider.list.ProviderListItem.ProviderItem
import org.belratro.app.tve.TveManager
import org.belratro.app.tve.model.TvProvider
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * View model for the TV providers list
 */
class TvProvidersViewModel(
    private val tveManager: TveManager
) : BaseViewModel() {

    /**
     * Any state that is not TveStateLoaded becomes an empty list, so showEmpty is true until
     * providers load.
     */
    private val providers = tveManager.state.map { (it as? TveManager.TveState.TveStateLoaded)?.providers ?: emptyList() }

    // Search stuff
    val searchQuery = MutableLiveData("")
    val searchActive = searchQuery.map { it.isNotEmpty() }

    /**
     * Converts [providers] to providers list items, filtered by [searchQuery]
     */
    val filteredProviders: Flow<List<ProviderListItem>> = combine(providers, searchQuery.asFlow()) { providers, query ->
        val searchQuery = query.trim()
        // The filter matches the trimmed query without regard to case, so an empty query keeps
        // every provider. The second sortedWith is stable, so it moves prefix matches ahead while
        // keeping the alphabetical order from the first. Example: the query "sky" over Bluesky,
        // Sky Go and Airsky sorts first to Airsky, Bluesky, Sky Go, and then to Sky Go, Airsky,
        // Bluesky.
        providers
            .filter { it.name.contains(searchQuery, true) }
            .sortedWith(Comparator { a, b -> compareValues(a.name, b.name) })
            .sortedWith(Comparator { a, b ->
                compareValues(
                    b.name.startsWith(searchQuery, true),
                    a.name.startsWith(searchQuery, true)
                )
            })
            .map { ProviderItem(it) }
    }

    // Empty state: Shown when no providers match
    val showEmpty = filteredProviders.map { it.isEmpty() }.asLiveData()

    // Events
    private val mutableEvents = createEventFlow<TvProvidersViewModelEvent>()
    val events: Flow<TvProvidersViewModelEvent> = mutableEvents

    /**
     * Clears the search query
     */
    fun clearSearch() {
        // LiveData value assignment must run on the main thread. An empty query makes searchActive
        // false and leaves the list unfiltered.
        searchQuery.value = ""
        // The event lets the view respond to the cleared query.
        mutableEvents.emitEvent(TvProvidersViewModelEvent.ClearSearchEvent)
    }

    /**
     * Selects a provider
     */
    fun selectProvider(tvProvider: TvProvider) {
        // Only the provider id reaches the manager.
        tveManager.selectProvider(tvProvider.id)
    }

    sealed class TvProvidersViewModelEvent {
        object ClearSearchEvent : TvProvidersViewModelEvent()
    }
}
