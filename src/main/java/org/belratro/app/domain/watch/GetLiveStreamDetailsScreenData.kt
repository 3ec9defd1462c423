/*
 * channelId is nullable, so a stream without a channel can still be passed; liveStreamId names the
 * stream being shown, and the answer lists the others.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.LiveStream

/**
 * Loads the live streams listed under a live stream: the other streams of its channel (from the cache unless refresh
 * is set).
 */
interface GetLiveStreamDetailsScreenData {
    suspend operator fun invoke(liveStreamId: String, channelId: String?, refresh: Boolean): Result<List<LiveStream>>
}
