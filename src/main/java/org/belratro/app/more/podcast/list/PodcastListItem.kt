/*
 * Defines the rows of the podcasts page; Listing carries no data and, as a plain class, compares
 * by identity, while Summary allows a null title and a null text.
 */
package org.belratro.app.more.podcast.list

import android.view.View
import org.belratro.app.data.model.content.Podcast

/**
 * A row of the podcasts page: its header, the main platforms' buttons, the episodes' carousel, an
 * ad, the other platforms' buttons and the summary.
 */
sealed class PodcastListItem {
    data class Header(val title: String, val subtitle: String) : PodcastListItem()

    data class MainPlatforms(val platforms: List<String>) : PodcastListItem()

    data class Carousel(val podcasts: List<Podcast>) : PodcastListItem()

    data class Ad(val title: String, val adView: View) : PodcastListItem()

    class Listing : PodcastListItem()

    data class Summary(val title: String?, val summary: String?) : PodcastListItem()
}
