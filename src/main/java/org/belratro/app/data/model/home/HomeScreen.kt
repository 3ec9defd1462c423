package org.belratro.app.data.model.home

import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original

/**
 * The home screen's content: the feed's items (lead, headlines, news), the live streams, the
 * featured events and the originals.
 */
data class HomeScreen(
    val items: List<ContentItem>,
    val liveStreams: List<LiveStream>,
    val featuredEvents: List<Event2>,
    val originals: List<Original>,
)
