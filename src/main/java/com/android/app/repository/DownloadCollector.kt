/*
 * A flow collector that handles each emitted feed. It logs the feed through the repository's
 * logger, then passes the feed with the bound URL to the repository's cached-store launch.
 */
package com.android.app.repository

import com.android.app.entity.FeedEntity
import kotlinx.coroutines.flow.FlowCollector

class DownloadCollector(val repository: FeedRepository,
    val url: String
): FlowCollector<FeedEntity>{

    override suspend fun emit(value: FeedEntity) {
        handleFeed(value)
    }

    suspend fun handleFeed(feed: FeedEntity) {
        repository.logger.info("Feed collected successfully: feed=$feed")
        repository.launchCachedStore(url, feed)
    }

}
