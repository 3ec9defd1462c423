/*
 * Turns the watch screen's ListItem values into Epoxy models for a grid, picking one model class
 * per item type and binding the item to it through uiModel. Taps on models are forwarded to the
 * constructor callbacks, either through small listener objects that capture the item or through
 * two listeners shared by every carousel. A span size lookup decides whether an item fills the row
 * or shares it with its neighbours. Any callback taking an Int receives a resource id stored on
 * the item that was tapped.
 */
package org.belratro.app.watch.overview.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Video
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.AdBindingModel
import org.belratro.app.watch.ContinueWatchingCarouselModel
import org.belratro.app.watch.ContinueWatchingEmptyModel
import org.belratro.app.watch.ContinueWatchingErrorModel
import org.belratro.app.watch.ContinueWatchingLoadingModel
import org.belratro.app.watch.ContinueWatchingSignUpModel
import org.belratro.app.watch.HighlightsHeaderModel
import org.belratro.app.watch.HighlightsLoadMoreModel
import org.belratro.app.watch.LastEventReplaysHeaderModel
import org.belratro.app.watch.LiveStreamLargeModel
import org.belratro.app.watch.LiveStreamMediumLoadingModel
import org.belratro.app.watch.LiveStreamMediumModel
import org.belratro.app.watch.LoadingIndicatorModel
import org.belratro.app.watch.OriginalsCarouselModel
import org.belratro.app.watch.TvChannelHeaderModel
import org.belratro.app.watch.VideoSmallModel
import org.belratro.app.watch.WatchEventScheduleLoadMoreModel
import org.belratro.app.watch.WatchEventsHeaderModel
import org.belratro.app.watch.WatchVideoLargeModel

/**
 * gridSpanCount is the number of grid columns, and full-width items take all of them. Each
 * callback is invoked only from a listener built in this class.
 */
internal class WatchController(
        private val gridSpanCount: Int,
        private val onArticleSelected: (article: Article) -> Unit,
        private val onAthleteSelected: (athlete: Athlete) -> Unit,
        private val onEventSelected: (event: Event2) -> Unit,
        private val onLiveStreamSelected: (event: LiveStream) -> Unit,
        private val onOriginalSelected: (Original) -> Unit,
        private val onPodcastSelected: (podcast: Podcast) -> Unit,
        private val onVideoSelected: (Video) -> Unit,
        private val onViewMoreFilmsAndSeriesSelected: (Int) -> Unit,
        private val onViewTvScheduleSelected: (Int) -> Unit,
        private val onViewEventsScheduleSelected: (Int) -> Unit,
    private val onViewMoreContinueWatchingClicked: () -> Unit,
    private val onSignUpButtonClicked: () -> Unit,
    private val onContinueWatchingTryAgainButtonPressed: () -> Unit,
    private val onHighlightsLoadMoreButtonClicked: (Int) -> Unit,
    private val onEventScheduleLoadMoreButtonClicked: (Int) -> Unit,
    private val onViewAllReplaysSelected: (Int) -> Unit,
    private val onAdViewed: () -> Unit
) : ListController<ListItem>() {

    /**
     * One listener instance is shared by every originals carousel model, so the models' listener
     * does not change between builds.
     */
    private val onOriginalSelectedListener = object : OriginalTallCarouselView.OriginalSelectedListener {

        override fun onSelected(original: Original) {
            onOriginalSelected(original)
        }
    }

    /**
     * Shared by the continue watching carousel. It sends the selected content item to the callback
     * for its concrete type.
     */
    private val onFeedItemSelectedListener =
        object : ContentItemCarouselView.OnFeedItemSelectedListener {

            override fun onItemSelected(contentItem: ContentItem) {
                // A content type that is not listed below reaches the else branch and throws. A
                // new kind of ContentItem shown in the carousel therefore needs its own branch
                // here.
                when (contentItem) {
                    is Athlete -> {
                        onAthleteSelected(contentItem)
                    }
                    is Article -> {
                        onArticleSelected(contentItem)
                    }
                    is Event2 -> {
                        onEventSelected(contentItem)
                    }
                    is LiveStream -> {
                        onLiveStreamSelected(contentItem)
                    }
                    is Podcast -> {
                        onPodcastSelected(contentItem)
                    }
                    is Original -> {
                        onOriginalSelected(contentItem)
                    }
                    is Video -> {
                        onVideoSelected(contentItem)
                    }
                    else -> throw IllegalArgumentException("Unsupported item type: ${contentItem::class.java.simpleName}")
                }
            }
        }

    /**
     * Tells the grid how many of the gridSpanCount columns each adapter position occupies.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {

            // Medium live streams, their placeholders and videos take one span; everything else fills the row.
            override fun getSpanSize(position: Int): Int {
                // A position outside the current items is given full width instead of letting the
                // exception escape from layout.
                return try {
                    // Example: with gridSpanCount 2, two consecutive LiveStreamMediumItem entries
                    // sit side by side in one row. A SectionHeader between them spans both
                    // columns, so it pushes the next one onto a new row.
                    when (items[position]) {
                        is ListItem.LiveStreamMediumItem -> {
                            1
                        }
                        is ListItem.LiveStreamMediumLoadingItem -> {
                            1
                        }
                        is ListItem.ClipItem -> {
                            1
                        }
                        is ListItem.ClipListItem -> {
                            1
                        }
                        else -> {
                            gridSpanCount
                        }
                    }
                } catch (ioobe: IndexOutOfBoundsException) {
                    // Falls back to a full row, the same width as any unlisted item type.
                    gridSpanCount
                }
            }
        }
    }

    /**
     * This when is an expression with no else branch, so it compiles only while it covers every
     * ListItem case. A new ListItem subtype needs a branch here before the code builds.
     */
    override fun ListItem.toModel(): EpoxyModel<*> {
        val item = this
        return when (item) {
            is ListItem.SectionHeader -> {
                WatchEventsHeaderModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        // The listener captures this item, so a click reports the actionResourceId
                        // of the item the model was built from.
                        override fun onClick() {
                            onViewEventsScheduleSelected(item.actionResourceId)
                        }
                    })
            }
            is ListItem.LiveStreamMediumItem -> {
                    // This model takes one span in the grid, and a click opens the stream the item
                    // carries.
                    LiveStreamMediumModel()
                            .uiModel(item)
                            .clickListener(object : ListController.ClickListener {

                                override fun onClick() {
                                    onLiveStreamSelected(item.liveStream)
                                }
                            })
            }
            is ListItem.LiveStreamMediumLoadingItem -> {
                // Placeholder for a medium live stream. It has no click listener, so taps do
                // nothing.
                LiveStreamMediumLoadingModel()
                    .uiModel(item)
            }
            is ListItem.EventScheduleLoadMoreItem -> {
                // The load-more click passes the item's resourceId to
                // onEventScheduleLoadMoreButtonClicked.
                WatchEventScheduleLoadMoreModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onEventScheduleLoadMoreButtonClicked(item.resourceId)
                        }
                    })
            }
            is ListItem.AdItem -> {
                // The ad gets no click listener. onAdViewed is handed to visibilityStateChange, so
                // the callback is driven by visibility changes of the model and not by taps.
                AdBindingModel()
                    .uiModel(item)
                    .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
            }
            is ListItem.TitleItem -> {
                // The TV channel header click passes the item's actionResourceId to
                // onViewTvScheduleSelected.
                TvChannelHeaderModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onViewTvScheduleSelected(item.actionResourceId)
                        }
                    })
            }
            is ListItem.HistoryItem -> {
                    // A HistoryItem is drawn as a large live stream card that fills the row. A
                    // click opens the item's liveStream.
                    LiveStreamLargeModel()
                            .uiModel(item)
                            .clickListener(object : ListController.ClickListener {

                                override fun onClick() {
                                    onLiveStreamSelected(item.liveStream)
                                }
                            })
            }
            is ListItem.ContinueWatchingItem -> {
                // Taps on entries inside the carousel go through the shared feed listener, which
                // dispatches by content type. The view-more button uses the same callback as the
                // empty item.
                ContinueWatchingCarouselModel()
                    .uiModel(item)
                    .itemSelectedListener(onFeedItemSelectedListener)
                    .viewMoreClickListener(
                        ContinueWatchingViewMoreListener(
                            onViewMoreContinueWatchingClicked
                        )
                    )
            }
            is ListItem.SignUpItem -> {
                // The sign-up state of the continue watching section forwards its button click to
                // onSignUpButtonClicked.
                ContinueWatchingSignUpModel()
                    .uiModel(item)
                    .clickListener(
                        SignUpListener(
                            onSignUpButtonClicked
                        )
                    )
            }
            is ListItem.EmptyItem -> {
                // The empty state reuses onViewMoreContinueWatchingClicked, so tapping it and
                // tapping view more on the carousel lead to the same action.
                ContinueWatchingEmptyModel()
                    .uiModel(item)
                    .clickListener(
                        EmptyViewMoreListener(
                            onViewMoreContinueWatchingClicked
                        )
                    )
            }
            is ListItem.LoadingItem -> {
                // The loading state shows no listener and reacts to no taps.
                ContinueWatchingLoadingModel()
                    .uiModel(item)
            }
            is ListItem.ErrorItem -> {
                // The error state's try-again click goes to
                // onContinueWatchingTryAgainButtonPressed.
                ContinueWatchingErrorModel()
                    .uiModel(item)
                    .clickListener(
                        ErrorTryAgainListener(
                            onContinueWatchingTryAgainButtonPressed
                        )
                    )
            }
            is ListItem.OriginalsCarouselItem -> {
                    // Selecting an original goes through the shared listener. View more passes
                    // this item's resourceId to onViewMoreFilmsAndSeriesSelected.
                    OriginalsCarouselModel()
                            .uiModel(item)
                            .originalSelectedListener(onOriginalSelectedListener)
                    .viewMoreClickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onViewMoreFilmsAndSeriesSelected(item.resourceId)
                        }
                    })
            }
            is ListItem.HighlightsHeaderItem -> {
                // The header is bound only to its item and has no click handling.
                HighlightsHeaderModel()
                    .uiModel(
                        item
                    )
            }
            is ListItem.ClipItem -> {
                // A ClipItem takes one span, so several small videos share a row. A click opens
                // the item's video.
                VideoSmallModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onVideoSelected(item.video)
                        }
                    })
            }
            is ListItem.FooterItem -> {
                // A FooterItem is drawn as the highlights load-more control, and its click passes
                // the item's resourceId.
                HighlightsLoadMoreModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onHighlightsLoadMoreButtonClicked(item.resourceId)
                        }
                    })
            }
            is ListItem.LoadingIndicatorItem -> {
                // The loading indicator has no listener and fills the whole row.
                LoadingIndicatorModel()
                    .uiModel(item)
            }
            is ListItem.LastEventReplaysHeaderItem -> {
                // The replays header click passes the item's resourceId to
                // onViewAllReplaysSelected.
                LastEventReplaysHeaderModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onViewAllReplaysSelected(item.resourceId)
                        }
                    })
            }
            is ListItem.ClipListItem -> {
                // A ClipListItem uses the large video model, yet the span lookup still gives it
                // one column. A click opens its video through the same callback as a ClipItem.
                WatchVideoLargeModel()
                    .uiModel(item)
                    .clickListener(object : ListController.ClickListener {

                        override fun onClick() {
                            onVideoSelected(item.video)
                        }
                    })
            }
        }
    }
}
