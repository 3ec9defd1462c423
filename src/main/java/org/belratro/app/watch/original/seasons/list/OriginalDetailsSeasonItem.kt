/*
 * Each row kind subclasses one sealed type, so a when over a row must cover all four; the data
 * classes compare by their fields.
 */
package org.belratro.app.watch.original.seasons.list

import android.view.View
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * A row of an original's season list: an episode, an ad, the episodes' title or the season's
 * header.
 */
sealed class OriginalDetailsSeasonItem {

    data class VideoItem(val video: Video, val watchedItem: WatchedItem?) : OriginalDetailsSeasonItem()

    /**
     * Holds the built ad view; View keeps Object's equals, so equality needs the same view
     * instance.
     */
    data class AdItem(val screenId: String, val view: View) : OriginalDetailsSeasonItem()

    /** [title]: the title's text. */
    data class SectionTitleItem(val title: Int) : OriginalDetailsSeasonItem()

    /** [season]: the season's number, from 1. */
    data class SectionHeaderItem(val season: Int) : OriginalDetailsSeasonItem()
}
