/*
 * One sealed type holds every row kind, so a when over a row must cover them all.
 */
package org.belratro.app.watch.originals.list

import android.view.View
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * A row of the originals screen.
 */
sealed class OriginalsListItem {

    data class OriginalExtraLarge(val original: Original) : OriginalsListItem()

    data class AdListItem(val id: String, val view: View) : OriginalsListItem()

    /**
     * The videos and their watch records travel as two separate lists; nothing here ties their
     * sizes or order together.
     */
    data class ContinueWatchingCarousel(val videos: List<Video>, val watchedItems: List<WatchedItem>) : OriginalsListItem()

    /**
     * The four continue-watching states are plain classes without fields; with Object's equals, no
     * two instances are ever equal.
     */
    class ContinueWatchingSignUp : OriginalsListItem()

    class ContinueWatchingViewMore : OriginalsListItem()

    class ContinueWatchingEmpty : OriginalsListItem()

    class ContinueWatchingTryAgain : OriginalsListItem()

    data class SectionCarousel(val key: String, val title: String, val originals: List<Original>) : OriginalsListItem()

    data class FavouriteCarousel(val originals: List<Original>) : OriginalsListItem()
}
