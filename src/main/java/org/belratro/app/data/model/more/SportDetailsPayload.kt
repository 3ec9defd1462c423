package org.belratro.app.data.model.more

import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.shared.Association

/**
 * A sport's details page: the sport, its association, picture and facts, the featured content
 * (videos, podcasts, live streams, originals), the events and the title of its history.
 */
data class SportDetailsPayload(
    val sport: Sport,
    val association: Association?,
    val thumbnailUrl: String?,
    val info: List<String>,
    val featured: List<ContentItem>,
    val events: List<Event2>,
    val historyTitle: String?,
)
