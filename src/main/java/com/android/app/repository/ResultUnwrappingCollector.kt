package com.android.app.repository

import com.android.app.entity.FeedEntity
import kotlinx.coroutines.flow.FlowCollector

// Forwards the value of each Result downstream; a failure is rethrown.
class ResultUnwrappingCollector(val collector: FlowCollector<FeedEntity>): FlowCollector<Result<FeedEntity>> {

    /**
     * A failed Result throws its exception here, so downstream collectors see an error, not a
     * value.
     */
    override suspend fun emit(value: Result<FeedEntity>) {
        collector.emit(value.getOrThrow())
    }

}
