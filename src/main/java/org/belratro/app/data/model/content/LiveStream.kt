/*
 * A channel's live stream as a feed item; its Schedule holds the time span and an optional Status,
 * a sealed type whose only case is Tagged.
 */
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

    val name: String get() = title

    /** Start and end of the stream, in milliseconds; a stream of a featured event is tagged. */
    data class Schedule(val start: Long, val end: Long, val status: Status? = null)

    /**
     * Sealed, so checks of a stream's status can be exhaustive; a null status in Schedule means
     * the stream carries no tag.
     */
    sealed class Status {
        /** [id]: the tag that the highlight filters name; [title]: the text shown above it. */
        data class Tagged(val id: String, val title: String?) : Status()
    }
}
