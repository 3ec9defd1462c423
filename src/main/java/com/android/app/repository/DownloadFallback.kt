/*
 * A suspend function type that fits a flow catch handler. It logs the error and emits a failed
 * Result onto the repository's flow for this URL, and it emits nothing to the given collector.
 */
package com.android.app.repository

import com.android.app.entity.FeedEntity
import kotlinx.coroutines.flow.FlowCollector

class DownloadFallback(val repository: FeedRepository,
    val url: String
) : suspend (FlowCollector<FeedEntity>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FeedEntity>, t: Throwable) {
        repository.logger.verbose("Caught error: ${t.message}")
        repository.getUrlFlow(url).emit(Result.failure(t))
        return
    }

}
