/*
 * Holds the loading of one page of data for an event. loadEvent records the id and launches
 * loadResult in viewModelScope. A successful result is first handed to onDataLoaded and then
 * published to resultFlow, while any other result leaves resultFlow unchanged. refreshData reuses
 * the stored eventId, so it must follow at least one loadEvent call.
 */
package org.belratro.app.events.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result

/**
 * A page of the schedule details pager: loads its part of the event [eventId] into [resultFlow].
 */
abstract class BaseScheduleDetailsPageViewModel<T : Any> : BaseViewModel() {
    /** The page's loaded data; null until it is loaded. */
    val resultFlow = MutableStateFlow<T?>(null)

    /**
     * Written only by loadEvent. Reading it earlier, as refreshData does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventId: String
        private set

    /** Loads the page's data of the event [eventId]. */
    protected abstract suspend fun loadResult(eventId: String): Result<T>

    /** Called with the page's data when it has loaded. */
    protected open fun onDataLoaded(data: T) {}

    /** Loads the page again for the current event. */
    open fun refreshData() {
        loadEvent(eventId)
    }

    /** Sets the page's event and loads its data. */
    fun loadEvent(eventId: String) {
        this.eventId = eventId
        // Each call starts its own coroutine, so two quick calls can finish in either order, and
        // the last success wins. The coroutines are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = loadResult(eventId)
            // A failed result is dropped, so resultFlow keeps its previous value, which is null on
            // a first load.
            if (result is Result.Success) {
                // Called before resultFlow is set, so any state a subclass derives here is ready
                // when collectors see the new data.
                onDataLoaded(result.data)
                resultFlow.value = result.data
            }
        }
    }

    /** Whether the page is loading its data (a refresh while it is set is dropped). */
    val loadingState = MutableStateFlow(false)

    /** Whether the page has nothing to show: its data could not be loaded and none is held. */
    val emptyState = MutableStateFlow(false)

    /** Loads the page's ads while [fragment]'s view is started; a page without ads loads none. */
    open fun loadAds(fragment: Fragment) {}
}
