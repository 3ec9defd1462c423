package com.android.app.usecase

import com.android.app.entity.BlazeEventStartEntity
import com.android.app.repository.WidgetFeedbackRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * UseCase responsible for filtering Blaze events for a specific widget.
 */
class BlazeEventUseCase @Inject constructor(
    private val blazeEventRepository: WidgetFeedbackRepository
) {

    /**
     * Observes Blaze events for a specific widget ID.
     *
     * Behavior:
     * 1. Listens to the raw stream of repository events.
     * 2. Filters events to emit only those matching the requested widgetId.
     */
    fun observeWidgetEvents(widgetId: String): Flow<BlazeEventStartEntity> {
        // Each collector of the returned flow starts its own collection of the repository events.
        return blazeEventRepository.getEvents().asWidgetEventFlow(widgetId)
    }

    /**
     * Extension Flow to filter events for a specific widget.
     *
     * @param widgetId The ID of the widget we want to observe.
     */
    private fun Flow<BlazeEventStartEntity>.asWidgetEventFlow(widgetId: String): Flow<BlazeEventStartEntity> =
        object : Flow<BlazeEventStartEntity> {
            // Hand-written filter: collects the upstream flow and forwards only events whose
            // widgetId matches, in upstream order.
            override suspend fun collect(collector: FlowCollector<BlazeEventStartEntity>) {
                this@asWidgetEventFlow.collect(object : FlowCollector<BlazeEventStartEntity> {
                    override suspend fun emit(value: BlazeEventStartEntity) {
                        // Non-matching events are dropped silently; the collector sees nothing for
                        // other widgets, and completion or errors follow upstream.
                        if (value.widgetId == widgetId) collector.emit(value)
                    }
                })
            }
        }
}
