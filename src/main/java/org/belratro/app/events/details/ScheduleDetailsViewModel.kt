/*
 * Keeps the state of one event's schedule details screen. refreshData loads the event's details by
 * the metadata id into resultFlow. Every exposed value is a small hand-written Flow that maps that
 * state flow and falls back to the screen's metadata while nothing is loaded. Title, start time,
 * end time and location read the metadata at each emission, so a later setScheduleDetailsMetadata
 * call changes their fallback. The tab list comes from the loaded details and in turn drives the
 * share icon and the tab bar visibility.
 */
package org.belratro.app.events.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.events.EventDetails
import org.belratro.app.domain.event.GetEventDetailsScreenData

/**
 * Holds the title and share-icon state for one schedule details screen, built from the metadata
 * passed to setScheduleDetailsMetadata, and the event's details (tabs, times, location), loaded for
 * the metadata that the screen was opened with.
 */
class ScheduleDetailsViewModel @AssistedInject constructor(
    @Assisted metadata: ScheduleDetailsMetadata,
    private val getEventDetailsScreenData: GetEventDetailsScreenData,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    /**
     * Each non-null setScheduleDetailsMetadata call replaces the LiveData returned here, so
     * observers must read it again after such a call to follow the new instance.
     */
    val title: LiveData<String>
        get() = titleProvider
    private lateinit var titleProvider: LiveData<String>

    private val isSharing = MutableStateFlow(false)

    /**
     * Replaced only by a non-null argument to setScheduleDetailsMetadata; the title, timestamp and
     * location collectors read it at every emission rather than once.
     */
    private var scheduleDetailsMetadata: ScheduleDetailsMetadata = metadata

    val showShareIcon: Flow<Boolean>
        get() = _showShareIcon

    /**
     * Whether share icon should show as loading or not.
     */
    val shareIconIsLoading: LiveData<Boolean>
        get() = isSharing.asLiveData()

    private lateinit var _showShareIcon: Flow<Boolean>

    /**
     * A null argument leaves the metadata, title and share-icon flows untouched. Otherwise both
     * derived flows are rebuilt on resultFlow and tabsFlow, which must already be initialized when
     * this runs.
     */
    fun setScheduleDetailsMetadata(metadata: ScheduleDetailsMetadata?) {
        if (metadata != null) {
            scheduleDetailsMetadata = metadata

            titleProvider = TitleFlow(resultFlow, this).asLiveData()

            _showShareIcon = HasItemsFlow(tabsFlow)
        }
    }

    /**
     * Emits true for a non-empty list; with tabsFlow upstream, that means false while no details
     * are loaded and true once they are.
     */
    private class HasItemsFlow(
        private val upstream: Flow<List<*>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HasItemsFlowCollector(collector))
        }

        private class HasItemsFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<List<*>> {

            override suspend fun emit(value: List<*>) {
                val hasItems = value.isNotEmpty()
                collector.emit(hasItems)
            }
        }
    }

    private class TitleFlow(
        private val upstream: Flow<EventDetails?>,
        private val model: ScheduleDetailsViewModel
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(TitleFlowCollector(collector, model = model))
        }

        private class TitleFlowCollector(
            private val collector: FlowCollector<String>,
            private val model: ScheduleDetailsViewModel
        ) : FlowCollector<EventDetails?> {

            override suspend fun emit(value: EventDetails?) {
                // The loaded event title comes first, then the metadata title, then an empty
                // string if both are null. Because resultFlow starts at null, the screen first
                // shows the metadata title and switches once the details arrive.
                val title = value?.event?.title ?: model.scheduleDetailsMetadata.title.orEmpty()
                collector.emit(title)
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(metadata: ScheduleDetailsMetadata) : ScheduleDetailsViewModel
    }

    companion object {
        /**
         * Hand the result to ViewModelProvider so that the metadata reaches the assisted
         * constructor.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            scheduleMetaData: ScheduleDetailsMetadata
        ) : ViewModelProvider.Factory = AssistedViewModelFactory(assistedFactory, scheduleMetaData)

        /**
         * Creates the view model through the assisted factory with the given metadata.
         */
        private class AssistedViewModelFactory(
            private val assistedFactory: AssistedFactory,
            private val scheduleMetaData: ScheduleDetailsMetadata
        ) : ViewModelProvider.Factory {

            // modelClass is not checked, and a ScheduleDetailsViewModel is returned for any
            // requested class, so this factory must only be used to obtain that type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(scheduleMetaData) as T
        }
    }

    override var referrer: String? = AnalyticsScreen.SCHEDULE.screenName

    /**
     * Cleared at the start of each refreshData call and set on a Failure result. A failure keeps
     * whatever details were loaded before.
     */
    private val errorFlow = MutableStateFlow(false)
    val error: LiveData<Boolean> = errorFlow.asLiveData()
    private val loadingFlow = MutableStateFlow(false)
    val loading: LiveData<Boolean> = loadingFlow.asLiveData()

    /**
     * Holds null until the first successful load, and every derived flow below reads from it. As a
     * StateFlow, it gives each new collector the current value first and skips equal consecutive
     * values.
     */
    private val resultFlow = MutableStateFlow<EventDetails?>(null)
    val tabsFlow: Flow<List<ScheduleDetailsMetadata.Tab>> = resultFlow.asTabsFlow()

    val startTimestamp: LiveData<Long> = resultFlow.asStartTimestamp(this).asLiveData()
    val endTimestamp: LiveData<Long> = resultFlow.asEndTimestamp(this).asLiveData()
    val location: LiveData<String> = resultFlow.asLocationFlow(this).asLiveData()

    val tabsLiveData: LiveData<Boolean> = tabsFlow.asTabsLiveData()

    /**
     * Must stay below the property initializers it uses, because setScheduleDetailsMetadata reads
     * resultFlow and tabsFlow, and those would still be null if this block ran earlier.
     */
    init {
        setScheduleDetailsMetadata(metadata)
        refreshData()
    }

    fun refreshData() {
        // Prevent parallel loads, we do not want multiple requests for the same data
        if (!loadingFlow.value) {
            // Captured before launching, so the request uses the id that is current at call time
            // even if the metadata is replaced while it loads.
            val metadata = scheduleDetailsMetadata
            loadingFlow.value = true
            errorFlow.value = false
            viewModelScope.launch {
                val result = getEventDetailsScreenData.invoke(metadata.id)
                // A Result that is neither Success nor Failure changes neither the details nor the
                // error flag; only loading is cleared.
                if (result is Result.Success)
                    resultFlow.value = result.data
                else if (result is Result.Failure)
                    errorFlow.value = true
                // The guard is lifted only after the outcome is stored, so the next refresh can
                // start only after this one has finished.
                loadingFlow.value = false
            }
        }
    }

    private fun MutableStateFlow<EventDetails?>.asTabsFlow() = TabsFlow(this)
    private fun MutableStateFlow<EventDetails?>.asStartTimestamp(model: ScheduleDetailsViewModel) = StartTimestampFlow(this, model)
    private fun MutableStateFlow<EventDetails?>.asEndTimestamp(model: ScheduleDetailsViewModel) = EndTimestampFlow(this, model)
    private fun MutableStateFlow<EventDetails?>.asLocationFlow(model: ScheduleDetailsViewModel) = LocationFlow(this, model)
    private fun Flow<List<ScheduleDetailsMetadata.Tab>>.asTabsLiveData() = TabsVisibleFlow(this).asLiveData()

    /**
     * Maps the loaded event details to the tabs that are shown; no tabs while nothing is loaded.
     */
    private class TabsFlow(private val upstream: Flow<EventDetails?>) : Flow<List<ScheduleDetailsMetadata.Tab>> {

        override suspend fun collect(collector: FlowCollector<List<ScheduleDetailsMetadata.Tab>>) {
            upstream.collect(TabsFlowCollector(collector))
        }

        private class TabsFlowCollector(private val downstream: FlowCollector<List<ScheduleDetailsMetadata.Tab>>) : FlowCollector<EventDetails?> {

            override suspend fun emit(value: EventDetails?) {
                // Tabs keep this fixed order, with OVERVIEW first whenever details exist. For
                // example, hasReplays and hasNews true with the rest false gives [OVERVIEW,
                // REPLAYS, NEWS]. Null details give an empty list.
                val newValue = mutableListOf<ScheduleDetailsMetadata.Tab>().apply {
                    if (value != null) {
                        add(ScheduleDetailsMetadata.Tab.OVERVIEW)
                        if (value.hasReplays)
                            add(ScheduleDetailsMetadata.Tab.REPLAYS)
                        if (value.hasSchedule)
                            add(ScheduleDetailsMetadata.Tab.SCHEDULE)
                        if (value.hasNews)
                            add(ScheduleDetailsMetadata.Tab.NEWS)
                        if (value.hasInfo)
                            add(ScheduleDetailsMetadata.Tab.INFO)
                    }
                }
                downstream.emit(newValue)
            }
        }
    }

    private class StartTimestampFlow(
        private val upstream: Flow<EventDetails?>,
        private val model: ScheduleDetailsViewModel
    ) : Flow<Long> {

        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect(StartTimestampFlowCollector(collector, model))
        }

        private class StartTimestampFlowCollector(
            private val downstream: FlowCollector<Long>,
            private val model: ScheduleDetailsViewModel
        ) : FlowCollector<EventDetails?> {

            override suspend fun emit(value: EventDetails?) {
                // Falls back to the metadata start time, then to 0L when neither is present.
                downstream.emit(value?.event?.startTimestamp ?: model.scheduleDetailsMetadata.startTimestamp ?: 0L)
            }
        }
    }

    private class EndTimestampFlow(
        private val upstream: Flow<EventDetails?>,
        private val model: ScheduleDetailsViewModel
    ) : Flow<Long> {

        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect(EndTimestampFlowCollector(collector, model))
        }

        private class EndTimestampFlowCollector(
            private val downstream: FlowCollector<Long>,
            private val model: ScheduleDetailsViewModel
        ) : FlowCollector<EventDetails?> {

            override suspend fun emit(value: EventDetails?) {
                // Falls back to the metadata end time, then to 0L when neither is present.
                downstream.emit(value?.event?.endTimestamp ?: model.scheduleDetailsMetadata.endTimestamp ?: 0L)
            }
        }
    }

    private class LocationFlow(
        private val upstream: Flow<EventDetails?>,
        private val model: ScheduleDetailsViewModel
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(LocationFlowCollector(collector, model))
        }

        private class LocationFlowCollector(
            private val downstream: FlowCollector<String>,
            private val model: ScheduleDetailsViewModel
        ) : FlowCollector<EventDetails?> {

            override suspend fun emit(value: EventDetails?) {
                // Falls back to the metadata location, then to an empty string.
                downstream.emit(value?.event?.location ?: model.scheduleDetailsMetadata.location.orEmpty())
            }
        }
    }

    /**
     * Emits whether the tab bar is shown for the given tabs.
     */
    private class TabsVisibleFlow(
        private val upstream: Flow<List<ScheduleDetailsMetadata.Tab>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(TabsVisibleFlowCollector(collector))
        }

        private class TabsVisibleFlowCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<List<ScheduleDetailsMetadata.Tab>> {

            override suspend fun emit(value: List<ScheduleDetailsMetadata.Tab>) {
                // Needs more than one tab. For example, [OVERVIEW] or an empty list before loading
                // gives false, while [OVERVIEW, SCHEDULE] gives true.
                downstream.emit(value.size > 1)
            }
        }
    }
}
