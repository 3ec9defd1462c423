/*
 * Turns a list of SportDetailsItem values into Epoxy models for a grid and sends user actions back
 * to the constructor's callbacks. toModel picks one model class per item subtype, binds the item
 * through uiModel and attaches a click, visibility or feed-selection listener. getSpanSizeLookup
 * tells the grid how many columns each position fills. All selection paths, including the shared
 * carousel listener, end in the same callback set, so one handler receives a given content type
 * whichever row it was tapped in.
 */
package org.belratro.app.more.sport.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.shared.Association
import org.belratro.app.more.SportDetailsAdModel
import org.belratro.app.more.SportDetailsAssociationModel
import org.belratro.app.more.SportDetailsFeaturedEventModel
import org.belratro.app.more.SportDetailsHistoryModel
import org.belratro.app.more.SportDetailsInfoModel
import org.belratro.app.more.SportDetailsLiveStreamLargeModel
import org.belratro.app.more.SportDetailsLiveStreamMediumModel
import org.belratro.app.more.SportDetailsLoadMoreModel
import org.belratro.app.more.SportDetailsOriginalLargeModel
import org.belratro.app.more.SportDetailsOriginalMediumModel
import org.belratro.app.more.SportDetailsParalympicGamesModel
import org.belratro.app.more.SportDetailsPodcastLargeModel
import org.belratro.app.more.SportDetailsPodcastMediumModel
import org.belratro.app.more.SportDetailsThumbnailModel
import org.belratro.app.more.SportDetailsVideoLargeModel
import org.belratro.app.more.SportDetailsVideoMediumModel
import org.belratro.app.more.SportDetailsWatchHeaderModel
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.utilities.ListController

/**
 * gridSpanCount is the width of a full row: the span lookup returns it for every item except
 * medium videos, so it should match the span count of the GridLayoutManager that uses this lookup.
 */
class SportDetailsController(
        private val onAdViewed: () -> Unit,
        private val onAssociationSelected: (Association) -> Unit,
        private val onLiveStreamSelected: (LiveStream) -> Unit,
        private val onOriginalSelected: (Original) -> Unit,
        private val onPodcastSelected: (Podcast) -> Unit,
        private val onVideoSelected: (Video) -> Unit,
        private val onLoadMoreSelected: () -> Unit,
        private val onEventSelected: (Event2) -> Unit,
        private val onToggleExpandCollapseButtonPressed: () -> Unit,
        private val onViewParalympicGamesButtonPressed: () -> Unit,
        private val gridSpanCount: Int
) : ListController<SportDetailsItem>() {
    /**
     * One listener instance serves every featured-event model, turning a generic ContentItem from
     * the carousel into the typed callback for its runtime class.
     */
    private val onFeedItemSelectedListener = object : ContentItemCarouselView.OnFeedItemSelectedListener {
        // Branches are tested top to bottom and the first match wins; a ContentItem that is none
        // of these five types throws IllegalArgumentException from inside the selection call,
        // naming its simple class name.
        override fun onItemSelected(contentItem: ContentItem) = when (contentItem) {
            is Event2 -> this@SportDetailsController.onEventSelected.invoke(contentItem)
            is LiveStream -> this@SportDetailsController.onLiveStreamSelected.invoke(contentItem)
            is Podcast -> this@SportDetailsController.onPodcastSelected.invoke(contentItem)
            is Original -> this@SportDetailsController.onOriginalSelected.invoke(contentItem)
            is Video -> this@SportDetailsController.onVideoSelected.invoke(contentItem)
            else -> throw IllegalArgumentException("Unsupported item type: ${contentItem.javaClass.simpleName}")
        }
    }

    /**
     * A new lookup object is built on each call, and it reads items and gridSpanCount at the
     * moment the grid asks for a span.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            // Medium videos take a single column; every other item spans the full row
            override fun getSpanSize(position: Int) = try {
                // With gridSpanCount 2, a VideoMediumItem at position 3 gets span 1 and can share
                // a row with the next medium video, while an InfoItem gets span 2 and fills the
                // row alone.
                if (items[position] is SportDetailsItem.VideoMediumItem) 1 else gridSpanCount
            } catch (e: IndexOutOfBoundsException) {
                // A position with no entry in items gets the full row instead of letting the
                // exception escape into layout.
                gridSpanCount
            }
        }
    }

    /**
     * The when below has no else branch, so it compiles only while it covers every
     * SportDetailsItem subtype; a new subtype needs its own branch here and takes full width
     * unless the lookup changes.
     */
    override fun SportDetailsItem.toModel(): EpoxyModel<*> {
        // Each branch creates a fresh model and calls uiModel(item) before attaching a listener;
        // AdItem is the only branch wired through onVisibilityStateChanged, so onAdViewed is
        // driven by visibility changes rather than by a click.
        return when (val item = this) {
            is SportDetailsItem.AdItem -> SportDetailsAdModel()
                    .uiModel(item)
                    .onVisibilityStateChanged(visibilityStateChange(onAdViewed))

            is SportDetailsItem.AssociationItemModel -> SportDetailsAssociationModel()
                    .uiModel(item)
                    .clickListener {
                        // The lambda captures this item, so a click reports the association the
                        // model was built from, not whatever now sits at that position.
                        onAssociationSelected(item.association)
                    }

            is SportDetailsItem.FeaturedEventItem -> SportDetailsFeaturedEventModel()
                    .uiModel(item)
                    .feedItemSelectedListener(onFeedItemSelectedListener)

            is SportDetailsItem.HistoryItem -> SportDetailsHistoryModel()
                    .uiModel(item)
                    .clickListener(ToggleExpandCollapseListener(onToggleExpandCollapseButtonPressed))

            is SportDetailsItem.InfoItem -> SportDetailsInfoModel()
                    .uiModel(item)

            is SportDetailsItem.LiveStreamLargeItem -> SportDetailsLiveStreamLargeModel()
                    .uiModel(item)
                    .clickListener {
                        // Large and medium live-stream rows share onLiveStreamSelected, so the
                        // handler cannot tell which layout was tapped.
                        onLiveStreamSelected(item.liveStream)
                    }

            is SportDetailsItem.LiveStreamMediumItem -> SportDetailsLiveStreamMediumModel()
                    .uiModel(item)
                    .clickListener {
                        onLiveStreamSelected(item.liveStream)
                    }

            is SportDetailsItem.LoadMoreItem -> SportDetailsLoadMoreModel()
                    .uiModel(item)
                    .clickListener(LoadMoreListener(onLoadMoreSelected))

            is SportDetailsItem.OriginalLargeItem -> SportDetailsOriginalLargeModel()
                    .uiModel(item)
                    .clickListener {
                        onOriginalSelected(item.original)
                    }

            is SportDetailsItem.OriginalMediumItem -> SportDetailsOriginalMediumModel()
                    .uiModel(item)
                    .clickListener {
                        onOriginalSelected(item.original)
                    }

            is SportDetailsItem.ParalympicGamesItem -> SportDetailsParalympicGamesModel()
                    .uiModel(item)
                    .clickListener(ViewParalympicGamesListener(onViewParalympicGamesButtonPressed))

            is SportDetailsItem.PodcastLargeItem -> SportDetailsPodcastLargeModel()
                    .uiModel(item)
                    .clickListener {
                        onPodcastSelected(item.podcast)
                    }

            is SportDetailsItem.PodcastMediumItem -> SportDetailsPodcastMediumModel()
                    .uiModel(item)
                    .clickListener {
                        onPodcastSelected(item.podcast)
                    }

            is SportDetailsItem.ThumbnailItem -> SportDetailsThumbnailModel()
                    .uiModel(item)

            is SportDetailsItem.VideoLargeItem -> SportDetailsVideoLargeModel()
                    .uiModel(item)
                    .clickListener {
                        onVideoSelected(item.video)
                    }

            is SportDetailsItem.VideoMediumItem -> SportDetailsVideoMediumModel()
                    .uiModel(item)
                    .clickListener {
                        // Medium videos are the one-column rows in the span lookup, but their
                        // clicks go to the same onVideoSelected as large videos.
                        onVideoSelected(item.video)
                    }

            is SportDetailsItem.WatchHeaderItem -> SportDetailsWatchHeaderModel()
                    .uiModel(item)
        }
    }
}
