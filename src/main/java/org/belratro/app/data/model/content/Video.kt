/*
 * A video feed item whose derived fields come from stored values: durationText formats
 * durationSeconds, timeRange adds the duration to date, and contentText takes the first tag's
 * title, which is null when there are no tags.
 */
package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * A video on demand: a clip, a replay or an episode of an original series.
 */
data class Video(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val description: String?,
    val streamUrl: String,
    /** The video's web page. */
    val url: String,
    /** The publication date, in milliseconds. */
    override val date: Long,
    val durationSeconds: Int,
    val isPlusContent: Boolean,
    override val sportIds: List<String> = emptyList(),
    val sponsor: String? = null,
    /** The video's attributes by key (an episode's number, a series trailer's flag, ...). */
    val attributes: Map<String, String> = emptyMap(),
) : ContentItem() {

    /** The duration as minutes and seconds, e.g. "3:07" (hours first when there are any). */
    val durationText: String
        get() {
            // Integer division splits the seconds: 3727 gives 1 hour, 2 minutes and 7 seconds, so
            // "1:02:07"; 187 gives "3:07".
            val hours = durationSeconds / 3600
            val minutes = durationSeconds % 3600 / 60
            val seconds = durationSeconds % 60
            // Without hours the minutes are not padded, so 59 seconds reads "0:59".
            return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
        }

    /** When the video runs, in milliseconds: from its date for its duration. */
    val timeRange: TimeRange
        get() = TimeRange(date, date + durationSeconds * 1000L)

    /**
     * Start and end in milliseconds; timeRange multiplies by 1000L so the product stays in Long,
     * e.g. 90 seconds from date 0 ends at 90000.
     */
    data class TimeRange(val start: Long, val end: Long)

    /** Which videos a schedule request asks for. */
    sealed class Filter {
        // Asks only for the given channel's videos, unlike Default.
        data class Channel(val channelId: String) : Filter()

        /** Every stream, whatever its channel. */
        object Default : Filter()
    }

    /** The content type shown beside the duration: the first tag's title. */
    val contentText: String?
        get() = tags.firstOrNull()?.title
}
