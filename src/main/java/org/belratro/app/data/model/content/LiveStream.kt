package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * A live stream of a channel, running from schedule.start to schedule.end.
 */
data class LiveStream(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val description: String?,
    val streamUrl: String,
    val schedule: Schedule,
    val channelId: String?,
    val eventId: String?,
    val isPlusContent: Boolean,
    override val sportIds: List<String> = emptyList(),
) : ContentItem() {

    /** Start and end of the stream, in milliseconds. */
    data class Schedule(val start: Long, val end: Long)
}
