package org.belratro.app.data.model.events

import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.SportEvent
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.shared.Association

/**
 * A sport event's details page: the event itself, and which of the page's tabs (replays,
 * schedule, news, info) have content.
 */
data class EventDetails(
    val event: SportEvent,
    val hasReplays: Boolean = false,
    val hasSchedule: Boolean = false,
    val hasNews: Boolean = false,
    val hasInfo: Boolean = false,
    /** The event's live streams (the overview's now-on block, the schedule page). */
    val liveStreams: List<LiveStream> = emptyList(),
    /** The overview's banner of the sport's association. */
    val association: Association? = null,
    /** The overview's highlights (the first above the ad, the second at the end). */
    val highlights: List<ContentItem> = emptyList(),
    /** The overview's content strip. */
    val contentStrip: List<ContentItem> = emptyList(),
    /** The overview's section cards (the first two are shown). */
    val secondaryItems: List<ContentItem> = emptyList(),
    /** The news page's items. */
    val items: List<ContentItem> = emptyList(),
    /** The replays page's videos. */
    val videos: List<Video> = emptyList(),
    /** The replays page's content (the first is shown above the videos). */
    val contentItems: List<ContentItem> = emptyList(),
)
