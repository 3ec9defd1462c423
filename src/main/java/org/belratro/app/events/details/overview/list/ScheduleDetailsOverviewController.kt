/*
 * Builds the Epoxy model for each entry of a schedule's overview list and routes taps back to the
 * selection callbacks given to the constructor. toModel, an override of the ListController hook,
 * maps each OverviewListItem subtype to one model class. Single-item cards get an anonymous
 * ClickListener that reads the content field of that item. Carousel models share one of two
 * listener objects that forward the item the carousel reports. Ad slots report through onAdViewed
 * on a visibility change instead of a tap, and the controller keeps no state beyond these
 * callbacks and the two shared listeners.
 */
package org.belratro.app.events.details.overview.list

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
import org.belratro.app.data.model.shared.Association
import org.belratro.app.events.AdModel
import org.belratro.app.events.ArticleCarouselModel
import org.belratro.app.events.ArticleModel
import org.belratro.app.events.AssociationModel
import org.belratro.app.events.EventModel
import org.belratro.app.events.FeedItemCarouselModel
import org.belratro.app.events.FeedItemCarouselViewModel
import org.belratro.app.events.LiveStreamCarouselModel
import org.belratro.app.events.LiveStreamModel
import org.belratro.app.events.ScheduleHeaderModel
import org.belratro.app.events.TopicPageCarouselModel
import org.belratro.app.events.TopicPageModel
import org.belratro.app.events.VideoCardModel
import org.belratro.app.events.VideoCarouselModel
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.components.content.livestream.LiveStreamCarouselView
import org.belratro.app.utilities.ListController

/**
 * Each selection callback receives the concrete content object, taken either from the list item
 * itself or from the carousel that reported it. onAdViewed takes no argument and is driven by
 * visibility, not by a tap.
 */
class ScheduleDetailsOverviewController(private val onAssociationSelected: (Association) -> Unit,
                                        private val onArticleSelected: (Article) -> Unit,
                                        private val onTopicPageSelected: (TopicPage) -> Unit,
                                        private val onAthleteSelected: (Athlete) -> Unit,
                                        private val onEventSelected: (Event2) -> Unit,
                                        private val onLiveStreamSelected: (LiveStream) -> Unit,
                                        private val onOriginalSelected: (Original) -> Unit,
                                        private val onPodcastSelected: (Podcast) -> Unit,
                                        private val onVideoSelected: (Video) -> Unit,
                                        private val onAdViewed: () -> Unit) : ListController<OverviewListItem>() {

    /**
     * Adapts the live-stream carousel's listener interface to the onLiveStreamSelected function.
     * One instance is reused by every ScheduleBlockItem model, so it holds no per-item data and
     * relies on the carousel to pass the tapped stream.
     */
    private val onLiveStreamSelectedListener = object : LiveStreamCarouselView.LiveStreamSelectionListener {
        override fun onLiveStreamSelected(liveStream: LiveStream) {
            onLiveStreamSelected.invoke(liveStream)
        }
    }

    // Routes a selected carousel item to the callback matching its content type.
    private val onFeedItemSelectedListener = object : ContentItemCarouselView.OnFeedItemSelectedListener {
        // Any ContentItem that is none of the eight listed types throws IllegalArgumentException
        // from inside the carousel's tap handling. For example, a subtype named Quiz would raise
        // "Unsupported item type: Quiz" instead of being ignored.
        override fun onItemSelected(contentItem: ContentItem) {
            when (contentItem) {
                is Athlete -> onAthleteSelected.invoke(contentItem)
                is Article -> onArticleSelected.invoke(contentItem)
                is TopicPage -> onTopicPageSelected.invoke(contentItem)
                is Event2 -> onEventSelected.invoke(contentItem)
                is LiveStream -> onLiveStreamSelected.invoke(contentItem)
                is Original -> onOriginalSelected.invoke(contentItem)
                is Podcast -> onPodcastSelected.invoke(contentItem)
                is Video -> onVideoSelected.invoke(contentItem)
                else -> throw IllegalArgumentException("Unsupported item type: ${contentItem::class.java.simpleName}")
            }
        }
    }

    /**
     * Every branch returns its model directly, so a new OverviewListItem subtype needs its own
     * branch here to be given a model.
     */
    override fun OverviewListItem.toModel(): EpoxyModel<out Any> {
        when (this) {
            is OverviewListItem.ScheduleBlockItem -> {
                // The carousel reports which stream was tapped through the shared listener, so no
                // closure over this item is built.
                return LiveStreamCarouselModel()
                        .item(this)
                        .onClick(onLiveStreamSelectedListener)
            }
            is OverviewListItem.BannerItem -> {
                return AssociationModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                // this@toModel is the OverviewListItem receiver of toModel; a
                                // plain this here would mean the anonymous ClickListener, which
                                // has no association field.
                                onAssociationSelected(this@toModel.association)
                            }
                        })
            }
            is OverviewListItem.HighlightItem -> {
                // The highlight card passes its event to the same onEventSelected callback that
                // the feed carousels use for Event2 items.
                return EventModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onEventSelected(this@toModel.event)
                            }
                        })
            }
            is OverviewListItem.ArticleItem -> {
                return ArticleModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onArticleSelected(this@toModel.article)
                            }
                        })
            }
            is OverviewListItem.TopicPageCardItem -> {
                return TopicPageModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onTopicPageSelected(this@toModel.topicPage)
                            }
                        })
            }
            is OverviewListItem.VideoCardItem -> {
                return VideoCardModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onVideoSelected(this@toModel.video)
                            }
                        })
            }
            is OverviewListItem.AdSlotItem -> {
                // The ad model has no click handler; onAdViewed is wrapped by
                // visibilityStateChange from ListController and fires on a visibility change, not
                // a tap.
                return AdModel()
                        .item(this)
                        .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
            }
            is OverviewListItem.ContentStripItem -> {
                // This branch and FeedItemCarouselItem share onFeedItemSelectedListener, so both
                // carousel kinds dispatch by content type and throw on unsupported types in the
                // same way.
                return FeedItemCarouselViewModel()
                        .item(this)
                        .onClick(onFeedItemSelectedListener)
            }
            is OverviewListItem.EmptyItem -> {
                // EmptyItem is bound through uiModel rather than item and gets no click handler,
                // so the header it renders does not react to taps.
                return ScheduleHeaderModel()
                        .uiModel(this)
            }
            is OverviewListItem.VideoSectionItem -> {
                // VideoSectionItem and VideoCardItem both end in onVideoSelected with the item's
                // video field and differ only in the model class that draws them.
                return VideoCarouselModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onVideoSelected(this@toModel.video)
                            }
                        })
            }
            is OverviewListItem.ArticleCardItem -> {
                // Like ArticleItem, this reads the article from the item itself, so the whole card
                // reports a single article rather than whichever entry was tapped.
                return ArticleCarouselModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onArticleSelected(this@toModel.article)
                            }
                        })
            }
            is OverviewListItem.TopicPageSectionItem -> {
                // Mirrors TopicPageCardItem: a different model class is used, but the same
                // topicPage field goes to the same callback.
                return TopicPageCarouselModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onTopicPageSelected(this@toModel.topicPage)
                            }
                        })
            }
            is OverviewListItem.LiveStreamCardItem -> {
                // Unlike ScheduleBlockItem, which relies on the carousel listener, this card calls
                // onLiveStreamSelected directly with its own liveStream.
                return LiveStreamModel()
                        .item(this)
                        .onClick(object : ListController.ClickListener {
                            override fun onClick() {
                                onLiveStreamSelected(this@toModel.liveStream)
                            }
                        })
            }
            is OverviewListItem.FeedItemCarouselItem -> {
                // Taps go through the same type-based dispatch as ContentStripItem, so an Athlete,
                // Podcast or Original in this carousel reaches its own callback.
                return FeedItemCarouselModel()
                        .item(this)
                        .onClick(onFeedItemSelectedListener)
            }
        }
    }
}
