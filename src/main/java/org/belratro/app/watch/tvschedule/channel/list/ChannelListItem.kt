/*
 * Lists a channel schedule's row kinds as one sealed type; the data rows compare by their fields.
 */
package org.belratro.app.watch.tvschedule.channel.list

import android.view.View
import org.belratro.app.data.model.content.Video

/**
 * A row of a TV channel's schedule: the calendar bar (the day shown, and whether it can move
 * back or on), an ad, a stream, or the state when the day has none.
 */
sealed class ChannelListItem {

    data class CalendarItem(val timestamp: Long, val enablePrev: Boolean, val enableNext: Boolean) : ChannelListItem()

    data class AdItem(val screenName: String, val view: View) : ChannelListItem()

    data class LiveItem(val liveStream: Video, val isLast: Boolean) : ChannelListItem()

    /**
     * Has no fields and keeps Object's equals, so two instances never match.
     */
    class EmptyItem : ChannelListItem()
}
