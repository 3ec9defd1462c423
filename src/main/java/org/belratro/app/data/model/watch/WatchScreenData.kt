package org.belratro.app.data.model.watch

import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Video

/**
 * The watch screen's content: the day's live streams and events, the originals and the last
 * event's replays.
 */
data class WatchScreenData(
    val liveStreams: List<LiveStream>,
    val events: List<LiveStream>,
    val originals: List<Original>,
    val replays: List<Video>,
)
