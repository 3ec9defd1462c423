/*
 * Turns the home feed's HomeListItem entries into Epoxy models and tells a grid layout how wide
 * each one is. The host passes one callback per content type or button, and toModel binds them to
 * each model in one of two ways: as click lambdas that capture the row's item, or through the
 * shared carousel listener objects at the bottom, which route selections back to the same
 * callbacks. getSpanSizeLookup reads the items list from ListController, so span sizes follow
 * whatever list the controller currently holds.
 */
package org.belratro.app.home.list

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.home.HomeAdModel
import org.belratro.app.home.HomeArticleExtraLargeModel
import org.belratro.app.home.HomeArticleSmallModel
import org.belratro.app.home.HomeAthleteExtraLargeModel
import org.belratro.app.home.HomeAthleteSmallModel
import org.belratro.app.home.HomeContinueWatchingCarouselModel
import org.belratro.app.home.HomeContinueWatchingEmptyModel
import org.belratro.app.home.HomeContinueWatchingErrorModel
import org.belratro.app.home.HomeContinueWatchingLoadingModel
import org.belratro.app.home.HomeContinueWatchingSignUpModel
import org.belratro.app.home.HomeDividerModel
import org.belratro.app.home.HomeEventExtraLargeModel
import org.belratro.app.home.HomeEventSmallModel
import org.belratro.app.home.HomeFeaturedEventsCarouselModel
import org.belratro.app.home.HomeHeadlinesHeaderModel
import org.belratro.app.home.HomeLiveStreamCarouselModel
import org.belratro.app.home.HomeLiveStreamExtraLargeModel
import org.belratro.app.home.HomeLiveStreamSmallModel
import org.belratro.app.home.HomeNewsHeaderModel
import org.belratro.app.home.HomeOriginalExtraLargeModel
import org.belratro.app.home.HomeOriginalSmallModel
import org.belratro.app.home.HomeOriginalsCarouselModel
import org.belratro.app.home.HomePodcastExtraLargeModel
import org.belratro.app.home.HomePodcastSmallModel
import org.belratro.app.home.HomeReplaysCarouselModel
import org.belratro.app.home.HomeTopicPageExtraLargeModel
import org.belratro.app.home.HomeTopicPageSmallModel
import org.belratro.app.home.HomeVideoExtraLargeModel
import org.belratro.app.home.HomeVideoSmallModel
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.components.content.livestream.LiveStreamCarouselView
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.utilities.ListController

/**
 * gridSpanCount is the number of grid columns and also the full-row width returned for wide items.
 * Each remaining constructor lambda is a navigation or action hook, and analyticsScrollVideo is
 * attached only to the replays carousel.
 */
class HomeController(
    private val gridSpanCount: Int,
    private val onArticleSelected: (Article) -> Unit,
    private val onTopicPageSelected: (TopicPage) -> Unit,
    private val onAthleteSelected: (Athlete) -> Unit,
    private val onEventSelected: (Event2) -> Unit,
    private val onLiveStreamSelected: (LiveStream) -> Unit,
    private val onOriginalSelected: (Original) -> Unit,
    private val onPodcastSelected: (Podcast) -> Unit,
    private val onVideoSelected: (Video) -> Unit,
    private val onVideoReplaySelected: (Video) -> Unit,
    private val onViewMoreContinueWatchingClicked: () -> Unit,
    private val onViewMoreOriginalsClicked: () -> Unit,
    private val onViewMoreNewsClicked: () -> Unit,
    private val onViewScheduleClicked: () -> Unit,
    private val onSignUpButtonClicked: () -> Unit,
    private val onViewReplaysClicked: () -> Unit,
    private val analyticsScrollVideo: RecyclerView.OnScrollListener,
    private val onContinueWatchingTryAgainButtonPressed: () -> Unit,
    private val onAdViewed: () -> Unit
) : ListController<HomeListItem>() {

    // Small items take a single grid cell; everything else spans the full row.
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // With gridSpanCount 2, two consecutive small items share one row at 1 span each. An
            // extra-large item, header, divider or carousel returns 2 and fills a row alone.
            override fun getSpanSize(position: Int): Int {
                // A position past the end of items throws IndexOutOfBoundsException. It is caught
                // here, so the lookup answers with a full row instead of failing the layout pass.
                return try {
                    val item = items[position]

                    when (
                        item is HomeListItem.AthleteSmallItem ||
                            item is HomeListItem.ArticleSmallItem ||
                            item is HomeListItem.TopicPageSmallItem ||
                            item is HomeListItem.EventSmallItem ||
                            item is HomeListItem.LiveStreamSmallItem ||
                            item is HomeListItem.PodcastSmallItem ||
                            item is HomeListItem.OriginalSmallItem
                    ) {
                        true -> 1
                        // VideoSmallItem is checked apart from the seven types above but gets the
                        // same one-cell width. A new small type must be added to one of these two
                        // checks, or it falls through to the full row.
                        false -> when (item is HomeListItem.VideoSmallItem) {
                            true -> 1
                            false -> gridSpanCount
                        }
                    }
                } catch (exception: IndexOutOfBoundsException) {
                    gridSpanCount
                }
            }
        }

    /**
     * The when has no else branch, so the compiler requires a case for every HomeListItem subtype,
     * and a new subtype will not compile until it is mapped here. Only some branches call
     * id(item.id) on their model; the rest do not set an id in this method.
     */
    override fun HomeListItem.toModel(): EpoxyModel<*> {
        // Aliasing the receiver to a local val lets each branch smart-cast item to its subtype, so
        // the lambdas below can read fields such as item.athlete or item.video.
        val item = this
        return when (item) {
            is HomeListItem.AdItem -> {
                // visibilityStateChange wraps onAdViewed in a listener. The model's callback
                // forwards each model, view and position to that listener, so the ad-viewed hook
                // fires according to that listener's logic rather than on every visibility change
                // directly.
                val visibilityListener = visibilityStateChange<HomeAdModel, View>(onAdViewed)
                HomeAdModel()
                    .item(item)
                    .onVisibilityStateChanged { model, view, position ->
                        visibilityListener.onVisibilityStateChanged(model, view, position)
                    }
            }
            is HomeListItem.DividerItem -> HomeDividerModel().uiModel(item)
            is HomeListItem.ContinueWatchingSignUpItem -> HomeContinueWatchingSignUpModel()
                .item(item)
                .clickListener(
                    SignUpButtonClickListener(action = onSignUpButtonClicked)
                )
            is HomeListItem.AthleteSmallItem -> HomeAthleteSmallModel().item(item).clickListener {
                // Each click lambda captures this row's item, so a tap passes the athlete bound
                // when the model was built. The same pattern repeats for every small and
                // extra-large branch that follows.
                onAthleteSelected(item.athlete)
            }
            is HomeListItem.AthleteExtraLargeItem -> HomeAthleteExtraLargeModel().item(item)
                .clickListener { onAthleteSelected(item.athlete) }
            is HomeListItem.ArticleSmallItem -> HomeArticleSmallModel().id(item.id).item(item)
                .clickListener { onArticleSelected(item.article) }
            is HomeListItem.ArticleExtraLargeItem -> HomeArticleExtraLargeModel().item(item)
                .clickListener { onArticleSelected(item.article) }
            is HomeListItem.TopicPageSmallItem -> HomeTopicPageSmallModel().id(item.id)
                .item(item).clickListener { onTopicPageSelected(item.topicPage) }
            is HomeListItem.TopicPageExtraLargeItem -> HomeTopicPageExtraLargeModel().item(item)
                .clickListener { onTopicPageSelected(item.topicPage) }
            is HomeListItem.LiveStreamSmallItem -> HomeLiveStreamSmallModel().item(item)
                .clickListener { onLiveStreamSelected(item.liveStream) }
            is HomeListItem.LiveStreamExtraLargeItem -> HomeLiveStreamExtraLargeModel().item(item)
                .clickListener { onLiveStreamSelected(item.liveStream) }
            is HomeListItem.EventSmallItem -> HomeEventSmallModel().item(item)
                .clickListener { onEventSelected(item.event) }
            is HomeListItem.EventExtraLargeItem -> HomeEventExtraLargeModel().item(item)
                .clickListener { onEventSelected(item.event) }
            is HomeListItem.OriginalSmallItem -> HomeOriginalSmallModel().item(item)
                .clickListener { onOriginalSelected(item.original) }
            is HomeListItem.OriginalExtraLargeItem -> HomeOriginalExtraLargeModel().item(item)
                .clickListener { onOriginalSelected(item.original) }
            is HomeListItem.NewsHeaderItem -> HomeNewsHeaderModel()
                .item(item)
                .clickListener(ViewMoreNewsClickListener(action = onViewMoreNewsClicked))
            is HomeListItem.HeadlinesHeaderItem -> HomeHeadlinesHeaderModel().uiModel(item)
            is HomeListItem.PodcastSmallItem -> HomePodcastSmallModel().id(item.id).item(item)
                .clickListener { onPodcastSelected(item.podcast) }
            is HomeListItem.PodcastExtraLargeItem -> HomePodcastExtraLargeModel().id(item.id)
                .item(item).clickListener { onPodcastSelected(item.podcast) }
            is HomeListItem.VideoSmallItem -> HomeVideoSmallModel().id(item.id).item(item)
                .clickListener { onVideoSelected(item.video) }
            is HomeListItem.VideoExtraLargeItem -> HomeVideoExtraLargeModel().id(item.id)
                .item(item).clickListener { onVideoSelected(item.video) }
            is HomeListItem.LiveStreamCarouselItem -> HomeLiveStreamCarouselModel()
                .item(item)
                .listener(onLiveStreamSelectedListener)
            is HomeListItem.FeaturedEventsCarouselItem -> HomeFeaturedEventsCarouselModel()
                .item(item)
                .listener(onFeedItemSelectedListener)
                .viewMoreClickListener(ViewScheduleClickListener(onViewScheduleClicked))
            is HomeListItem.OriginalsCarouselItem -> HomeOriginalsCarouselModel().item(item)
                .listener(onOriginalSelectedListener)
                .viewMoreClickListener(ViewMoreOriginalsClickListener(onViewMoreOriginalsClicked))
            is HomeListItem.ContentItem -> HomeContinueWatchingCarouselModel().item(item)
                .listener(onFeedItemSelectedListener)
                .viewMoreClickListener(ViewMoreContinueWatchingClickListener(onViewMoreContinueWatchingClicked))
            is HomeListItem.ContinueWatchingEmptyItem -> HomeContinueWatchingEmptyModel()
                .item(item)
                .clickListener(ContinueWatchingEmptyClickListener(onViewMoreContinueWatchingClicked))
            is HomeListItem.ContinueWatchingLoadingItem -> HomeContinueWatchingLoadingModel()
                .uiModel(item)
            is HomeListItem.ContinueWatchingErrorItem -> HomeContinueWatchingErrorModel()
                .item(item)
                .clickListener(ContinueWatchingTryAgainClickListener(onContinueWatchingTryAgainButtonPressed))
            is HomeListItem.ReplaysCarouselItem -> HomeReplaysCarouselModel().item(item)
                .listener(onVideoReplaySelectedListener)
                .viewMoreClickListener(ViewReplaysClickListener(onViewReplaysClicked))
                .scrollListener(analyticsScrollVideo)
        }
    }

    /**
     * Serves only the replays carousel and hands its selection to onVideoReplaySelected rather
     * than onVideoSelected. The unchecked cast throws ClassCastException if that carousel ever
     * reports a ContentItem that is not a Video.
     */
    private val onVideoReplaySelectedListener = object : ContentItemCarouselView.OnFeedItemSelectedListener {
        override fun onItemSelected(contentItem: ContentItem) {
            onVideoReplaySelected(contentItem as Video)
        }
    }

    private val onLiveStreamSelectedListener = object : LiveStreamCarouselView.LiveStreamSelectionListener {
        override fun onLiveStreamSelected(liveStream: LiveStream) {
            // The explicit invoke matters here. Inside this object, a bare
            // onLiveStreamSelected(liveStream) would resolve to this overriding method itself and
            // recurse endlessly instead of calling the constructor property.
            onLiveStreamSelected.invoke(liveStream)
        }
    }

    /**
     * Bridges the originals carousel to onOriginalSelected. Here .invoke is only explicit, since
     * onSelected does not shadow the property name.
     */
    private val onOriginalSelectedListener = object : OriginalTallCarouselView.OriginalSelectedListener {
        override fun onSelected(original: Original) {
            onOriginalSelected.invoke(original)
        }
    }

    /**
     * Shared by the featured events carousel and the carousel built for HomeListItem.ContentItem,
     * this listener dispatches a selected item to the callback matching its runtime type. A Video
     * goes to onVideoSelected, not the replay callback. Any ContentItem subtype not listed throws
     * IllegalArgumentException naming its class, so a new content type shown in these carousels
     * needs a branch here.
     */
    private val onFeedItemSelectedListener = object : ContentItemCarouselView.OnFeedItemSelectedListener {
        override fun onItemSelected(contentItem: ContentItem) {
            when (contentItem) {
                is Athlete -> onAthleteSelected(contentItem)
                is Article -> onArticleSelected(contentItem)
                is TopicPage -> onTopicPageSelected(contentItem)
                is Event2 -> onEventSelected(contentItem)
                is LiveStream -> onLiveStreamSelected(contentItem)
                is Podcast -> onPodcastSelected(contentItem)
                is Original -> onOriginalSelected(contentItem)
                is Video -> onVideoSelected(contentItem)
                else -> throw IllegalArgumentException("Unsupported item type: ${contentItem.javaClass.simpleName}")
            }
        }
    }
}
