package org.belratro.app.events.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.belratro.app.data.model.events.EventDetails

/**
 * Holds the title and share-icon state for one schedule details screen, built from the metadata
 * passed to setScheduleDetailsMetadata.
 */
class ScheduleDetailsViewModel : ViewModel() {
    val title: LiveData<String>
        get() = titleProvider
    /**
     * Not assigned until setScheduleDetailsMetadata receives non-null metadata, so reading title
     * earlier throws.
     */
    private lateinit var titleProvider: LiveData<String>

    private val isSharing = MutableStateFlow(false)

    private var scheduleDetailsMetadata: ScheduleDetailsMetadata =
        ScheduleDetailsMetadata(
            "",
            null,
            null,
            "",
            "",
            null,
            null,
            null,
            null,
            null
        )

    val showShareIcon: Flow<Boolean>
        get() = _showShareIcon

    /**
     * Whether share icon should show as loading or not.
     */
    val shareIconIsLoading: LiveData<Boolean>
        get() = isSharing.asLiveData()

    /**
     * Same rule as titleProvider: reading showShareIcon before non-null metadata is set throws.
     */
    private lateinit var _showShareIcon: Flow<Boolean>

    /**
     * A null argument is ignored and keeps the previous metadata and flows.
     */
    fun setScheduleDetailsMetadata(metadata: ScheduleDetailsMetadata?) {
        if (metadata != null) {
            scheduleDetailsMetadata = metadata

            titleProvider = TitleFlow(metadata.eventDetails, this).asLiveData()

            _showShareIcon = HasItemsFlow(metadata.childrenList)
        }
    }

    /**
     * Maps each emitted list to whether it has items, so an empty children list hides the share
     * icon.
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
                // Falls back to the metadata title when the details or their event or its title is
                // null.
                val title = value?.event?.title ?: model.scheduleDetailsMetadata.title
                collector.emit(title)
            }
        }
    }
}
