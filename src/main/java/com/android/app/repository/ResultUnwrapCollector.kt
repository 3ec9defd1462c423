/*
 * Turns a flow of Result<FeedEntity> into a flow of plain feeds by wrapping the downstream
 * collector.
 */
package com.android.app.repository

import com.android.app.entity.FeedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultUnwrapCollector(
    private val collector: FlowCollector<FeedEntity>
) : FlowCollector<Result<FeedEntity>> {

    override suspend fun emit(
        value: Result<FeedEntity>
    ) {
        // A failure emits nothing, so downstream never sees its exception.
        value.getOrNull()
            ?.let { collector.emit(it) }
    }
}

// Passes on only successful results; failures are skipped.
internal fun Flow<Result<FeedEntity>>.unwrap(): Flow<FeedEntity> = object : Flow<FeedEntity> {
    override suspend fun collect(collector: FlowCollector<FeedEntity>) {
        // A new wrapper is made for each collection.
        this@unwrap.collect(ResultUnwrapCollector(collector))
    }
}
