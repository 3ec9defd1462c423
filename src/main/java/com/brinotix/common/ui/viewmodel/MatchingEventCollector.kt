package com.brinotix.common.ui.viewmodel

import com.android.app.entity.BlazeEventStartEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for blaze events that syncs the blaze tags when the event's video count matches the section's.
 */
internal class MatchingEventCollector(private val viewModel: VerticalVideosMomentsViewModel) : FlowCollector<BlazeEventStartEntity> {
    /**
     * Each emitted event is handled in turn, suspending until the sync finishes.
     */
    override suspend fun emit(value: BlazeEventStartEntity) {
        handleEvent(value)
    }
    private suspend fun handleEvent(w1: BlazeEventStartEntity) {
        // Tags are synced only when the event's videoToEndCount equals the section's; other events
        // are dropped.
        if (w1.videoToEnd == viewModel.sectionModel.recommendationThreshold) {
            viewModel.syncBlazeTags()
        }
    }
}
