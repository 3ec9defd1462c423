package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.FeedModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits a fallback feed when the upstream flow fails. */
internal class ErrorHandler : suspend (FlowCollector<FeedModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FeedModel>, e: Throwable) {
        // Stands in for the failed feed with an empty one, so collectors get a value instead of
        // the exception.
        collector.emit(FeedModel.createDefault())
    }
}
