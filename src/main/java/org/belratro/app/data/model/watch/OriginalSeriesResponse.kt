/*
 * Wraps a nullable series, so a response without one is still a valid value; a series pairs its
 * original with optional info and with its seasons.
 */
package org.belratro.app.data.model.watch

import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Video

/**
 * An original series with its seasons, as its details page loads it.
 */
data class OriginalSeriesResponse(val series: Series?) {

    data class Series(
        val info: Info?,
        val original: Original,
        val seasons: List<Season>,
    ) {
        /**
         * Counts the seasons list, so an empty list gives 0.
         */
        val seasonCount: Int get() = seasons.size
    }

    data class Info(val title: String?, val description: String?, val thumbnailUrl: String?)

    /** A season: its key in the series and its episodes. */
    data class Season(val key: String, val videos: List<Video>)
}
