package org.belratro.app.data.model.more

import org.belratro.app.data.model.content.Podcast

/**
 * The podcasts page: its episodes, the platforms that carry them and its summary text.
 */
data class PodcastListResponse(
    val podcasts: List<Podcast>,
    val platforms: List<String>,
    val summaryTitle: String?,
    val summary: String?,
)
