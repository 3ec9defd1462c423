/*
 * Backs the settings menu: each click handler emits one navigation event on a shared event flow,
 * and at construction a coroutine queries the location provider once and publishes whether the
 * result equals "US".
 */
package org.belratro.app.more.settings.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.domain.more.LocationProvider
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class SettingsMenuViewModel(
    private val getLocation: LocationProvider,
) : BaseViewModel() {
    private val eventsFlow = createEventFlow<MenuEvent>()
    val events: Flow<MenuEvent> = eventsFlow
    /**
     * Starts false and changes at most once, after the location lookup finishes.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData

    init {
        viewModelScope.launch {
            val result =
                getLocation()
            // True only for a Result.Success whose data equals "US"; a failure, another result
            // type or another value such as "CA" yields false.
            loadingLiveData.value = (result as? Result.Success)?.data == "US"
        }
    }

    fun onAccountClicked() {
        eventsFlow.emitEvent(MenuEvent.OpenAccountEvent)
    }

    fun onLanguageClicked() {
        eventsFlow.emitEvent(MenuEvent.OpenLanguageEvent)
    }

    fun onHelpClicked() {
        eventsFlow.emitEvent(MenuEvent.OpenHelpEvent)
    }

    /**
     * Fixed to the More screen name; writes are ignored.
     */
    override var referrer: String?
        get() = AnalyticsScreen.MORE.screenName
        set(_) {}

    sealed class MenuEvent {
        object OpenAccountEvent : MenuEvent()
        object OpenLanguageEvent : MenuEvent()
        object OpenHelpEvent : MenuEvent()
    }
}
