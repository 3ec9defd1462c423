/*
 * Drives the info page of a schedule details screen on top of a shared page base. loadResult
 * fetches the info for an event id through the use case, and onDataLoaded stores it in the base's
 * resultFlow. EventIdFlow maps that stored value to its id and exposes it as LiveData. refreshData
 * does not reload by itself; it emits a Refresh UI state that the observer of getUiState must act
 * on. Analytics names are built lazily from the base's eventId.
 */
package org.belratro.app.events.details.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.events.EventDetailsInfo
import org.belratro.app.domain.event.GetEventDetailsInfoUseCase
import org.belratro.app.events.details.BaseScheduleDetailsPageViewModel
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createStateFlow

class ScheduleDetailsInfoViewModel(
    private val getEventDetailsInfo: GetEventDetailsInfoUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
) : BaseScheduleDetailsPageViewModel<EventDetailsInfo>() {

    sealed class UiState {
        object Refresh : UiState()
    }

    private val uiStateFlow = createStateFlow<UiState?>()
    /**
     * A read-only view of uiStateFlow, so only this class can emit states.
     */
    private val uiState: Flow<UiState?> = uiStateFlow

    private val idLiveData: LiveData<String?> = EventIdFlow(resultFlow).asLiveData()

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager
    override val remoteConfig: RemoteConfigManager?
        get() = remoteConfigManager

    fun getAnalyticsId(): String = analyticsManager.getAnonymousId()

    override val screenName: String?
        get() = analyticsName
    override val sectionName: String?
        get() = eventName
    /**
     * Assignments are ignored; every read returns analyticsPageName, the schedule screen name.
     */
    override var referrer: String?
        get() = analyticsPageName
        set(_) {}

    private var analyticsPageName: String = AnalyticsScreen.SCHEDULE.screenName
    /**
     * Built on first read and then cached, so eventId must be set before screenName is first read.
     * For example, eventId "42" gives "Event_42_DetailsPage_Info".
     */
    private val analyticsName: String by lazy { "Event_$eventId" + "_DetailsPage_Info" }
    private val eventName: String by lazy { eventId }

    override suspend fun loadResult(eventId: String): Result<EventDetailsInfo> =
        getEventDetailsInfo(eventId)

    override fun refreshData() {
        uiStateFlow.emitEvent(UiState.Refresh)
    }

    override fun onDataLoaded(data: EventDetailsInfo) {
        // Holds the loaded result, so idLiveData emits its id.
        resultFlow.value = data
    }

    fun getUiState(): Flow<UiState?> = uiState

    fun getIdLiveData(): LiveData<String?> = idLiveData

    private class EventIdFlow(
        private val upstream: Flow<EventDetailsInfo?>
    ) : Flow<String?> {

        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect(EventIdFlowCollector(collector))
        }

        private class EventIdFlowCollector(
            private val collector: FlowCollector<String?>
        ) : FlowCollector<EventDetailsInfo?> {

            override suspend fun emit(value: EventDetailsInfo?) {
                // Emits null until info is loaded, then the loaded info's id.
                collector.emit(value?.id)
            }
        }
    }
}
