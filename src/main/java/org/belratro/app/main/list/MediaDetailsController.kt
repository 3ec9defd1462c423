/*
 * Builds the Epoxy models for a media details grid from the controller's list items and sets how
 * many grid columns each item fills. Each item type maps to its own model, and the clickable or
 * visible items are wired to the callbacks passed into the constructor. The span lookup reads the
 * same `items` list by adapter position. Live stream, video and podcast entries take one column
 * each, and every other item fills a whole row of `gridSpanCount` columns.
 */
package org.belratro.app.main.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Video
import org.belratro.app.main.MediaAdModel
import org.belratro.app.main.MediaEmptyPlaylistModel
import org.belratro.app.main.MediaErrorModel
import org.belratro.app.main.MediaLiveStreamSmallModel
import org.belratro.app.main.MediaPlaylistTitleModel
import org.belratro.app.main.MediaPodcastSmallModel
import org.belratro.app.main.MediaTitleModel
import org.belratro.app.main.MediaTvChannelHeaderModel
import org.belratro.app.main.MediaVideoSmallModel
import org.belratro.app.utilities.ListController

class MediaDetailsController(
    private val onExpandCollapseButtonPressed: () -> Unit,
    private val onTryAgainButtonPressed: () -> Unit,
    private val onVideoSelected: (Video) -> Unit,
    private val onLiveStreamSelected: (LiveStream) -> Unit,
    private val onPodcastSelected: (Podcast) -> Unit,
    private val onAdViewed: () -> Unit,
    private val gridSpanCount: Int
) : ListController<MediaListItem>() {

    /**
     * With `gridSpanCount` 3, three consecutive videos share one row. A title, playlist header, ad
     * or error item always takes all 3 columns, which pushes the next item onto a new row.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                try {
                    return when (items[position]) {
                        is MediaListItem.LiveStream -> 1
                        is MediaListItem.Video -> 1
                        is MediaListItem.Podcast -> 1
                        else -> gridSpanCount
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // A position outside `items` falls back to a full-width span instead of
                    // letting the exception escape from the layout manager.
                    return gridSpanCount
                }
            }
        }
    }

    /**
     * Each click lambda captures this item's own `video`, `liveStream` or `podcast`, so the
     * callback receives the entry behind that model. Playlist, TV channel header and
     * empty-playlist models get no listener. The ad reports through `onAdViewed` via its
     * visibility state handler.
     */
    override fun MediaListItem.toModel(): EpoxyModel<*> {
        return when (this) {
            is MediaListItem.Ad -> MediaAdModel().uiModel(this)
                .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
            is MediaListItem.Title -> MediaTitleModel().uiModel(this)
                .clickListener(ClickListener { onExpandCollapseButtonPressed() })
            is MediaListItem.Playlist -> MediaPlaylistTitleModel().uiModel(this)
            is MediaListItem.Video -> MediaVideoSmallModel().uiModel(this)
                .clickListener(ClickListener { onVideoSelected(video) })
            is MediaListItem.LiveStream -> MediaLiveStreamSmallModel().uiModel(this)
                .clickListener(ClickListener { onLiveStreamSelected(liveStream) })
            is MediaListItem.TvChannelHeader -> MediaTvChannelHeaderModel().uiModel(this)
            is MediaListItem.Podcast -> MediaPodcastSmallModel().uiModel(this)
                .clickListener(ClickListener { onPodcastSelected(podcast) })
            is MediaListItem.EmptyPlaylist -> MediaEmptyPlaylistModel().uiModel(this)
            is MediaListItem.Error -> MediaErrorModel().uiModel(this)
                .clickListener(ClickListener { onTryAgainButtonPressed() })
        }
    }
}
