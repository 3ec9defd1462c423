/*
 * Shows a horizontally scrolling carousel of mixed content items below a section header, inflating
 * its layout into itself. Setting contentItems or watchedItems turns the current list into one
 * wrapper per item and submits it to an inner ListController. The controller pairs each wrapper
 * type with its own carousel model and click handler. A click on an item is sent back through the
 * view to onFeedItemSelectedListener as a ContentItem, while a click listener set on the view
 * itself goes to the header. When layout attributes are given, they set the title, the action text
 * and how many items fit on screen.
 */
package org.belratro.app.shared.components.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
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
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.shared.ArticleCarouselItemModel
import org.belratro.app.shared.AthleteCarouselItemModel
import org.belratro.app.shared.CarouselFractions
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.EventCarouselItemModel
import org.belratro.app.shared.LiveStreamCarouselItemModel
import org.belratro.app.shared.OriginalCarouselItemModel
import org.belratro.app.shared.PodcastCarouselItemModel
import org.belratro.app.shared.TopicPageCarouselItemModel
import org.belratro.app.shared.VideoCarouselItemModel
import org.belratro.app.shared.components.content.article.ArticleCarouselItemView
import org.belratro.app.shared.components.content.athlete.AthleteCarouselItemView
import org.belratro.app.shared.components.content.event.EventCarouselItemView
import org.belratro.app.shared.components.content.livestream.LiveStreamCarouselItemView
import org.belratro.app.shared.components.content.original.OriginalCarouselItemView
import org.belratro.app.shared.components.content.podcast.PodcastCarouselItemView
import org.belratro.app.shared.components.content.topicPage.TopicPageCarouselItemView
import org.belratro.app.shared.components.content.video.VideoCarouselItemView
import org.belratro.app.shared.databinding.ContentItemCarouselBinding
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater

class ContentItemCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Declared before the init block, so it already exists when init sets up the RecyclerView and
     * reads attributes; `this` is the parent the layout is inflated into.
     */
    private val binding: ContentItemCarouselBinding = ContentItemCarouselBinding.inflate(layoutInflater, this)
    private val controller: Controller = Controller()

    /**
     * Null counts as an empty list. Each assignment rebuilds every wrapper and passes in the
     * current watchedItems, so the watch state of videos is kept.
     */
    var contentItems: List<ContentItem>? = null
        set(value) {
            field = value
            bindItems(value ?: emptyList(), watchedItems)
        }

    /**
     * Rebinds the current contentItems with the new list, so the two properties can be set in
     * either order. Setting both submits the list twice, and the second submission carries both
     * values.
     */
    var watchedItems: List<WatchedItem>? = null
        set(value) {
            field = value
            bindItems(contentItems.orEmpty(), value)
        }

    /**
     * Read only when a click happens, so it can be assigned before or after the items; while it is
     * null, clicks do nothing.
     */
    var onFeedItemSelectedListener: OnFeedItemSelectedListener? = null
    /**
     * Each assignment adds the listener to the RecyclerView and leaves any earlier one attached.
     * The setter uses `!!`, so only non-null values can be assigned.
     */
    var analyticsScrollListener: RecyclerView.OnScrollListener? = null
        set(value) {
            field = value
            binding.rvCarousel.addOnScrollListener(value!!)
        }

    /**
     * Stored only in the section header; this property keeps no copy of its own.
     */
    var title: CharSequence?
        get() = binding.sectionHeader.title
        set(value) { binding.sectionHeader.title = value }

    // Accepts either a string or a string resource id
    var actionText: Any?
        get() = binding.sectionHeader.actionText
        set(value) {
            // `is Int?` also matches null, so null clears the text through that branch. Any other
            // type, a non-String CharSequence included, clears it as well. For example, passing a
            // string resource id shows that resource's text.
            when (value) {
                is String -> binding.sectionHeader.actionText = value
                is Int? -> binding.sectionHeader.actionText = value?.let { context.getString(it) }
                else -> binding.sectionHeader.actionText = null
            }
        }

    init {
        // Gives the controller an empty list before any items exist, so later calls to bindItems
        // only need to submit items.
        controller.initialize(binding.rvCarousel, emptyList())
        // Applies the dimension as horizontal padding on both sides, with zero vertical padding.
        binding.rvCarousel.setPadding(Carousel.Padding(context.dimen(Dimens.carouselPadding), 0))
        analyticsScrollListener?.let { binding.rvCarousel.addOnScrollListener(it) }
        // When the view is built from code, attrs is null, so nothing below runs and title, action
        // text and visible count stay unset.
        if (attrs != null) {
            // Reads only from attrs and the theme, with no default style attribute or style
            // resource.
            val a = context.theme.obtainStyledAttributes(attrs, CarouselStyleable.ContentItemCarouselView, 0, 0)
            try {
                // getString returns null when the attribute is absent, which leaves the header
                // without a title.
                title = a.getString(CarouselStyleable.ContentItemCarouselView_title)
                // Always a String or null, so it goes through the String branch or the null branch
                // of the actionText setter.
                actionText = a.getString(CarouselStyleable.ContentItemCarouselView_actionText)
                // The default fraction comes from the CarouselFractions.itemsOnScreen resource. The
                // layout attribute numViewsToShow overrides it only when present. With base 1 and
                // pbase 1, a value such as "2.5" yields 2.5 visible items.
                binding.rvCarousel.setNumViewsToShowOnScreen(
                    a.getFraction(
                        CarouselStyleable.ContentItemCarouselView_numViewsToShow, 1, 1,
                        context.resources.getFraction(CarouselFractions.itemsOnScreen, 1, 1)
                    )
                )
            } finally {
                // Runs in finally, so the TypedArray is given back even when reading an attribute
                // throws.
                a.recycle()
            }
        }
    }

    /**
     * Wraps each ContentItem in the wrapper for its type and keeps the list order. A Video is
     * paired with the first WatchedItem whose videoId equals its id. When watchedItems is null or
     * has no match, it gets null. For example, a video with id 7 and watched entries with videoIds
     * [3, 7] gets the second entry. An unlisted subtype throws before submitItems runs, so none of
     * that list is shown.
     */
    private fun bindItems(items: List<ContentItem>, watchedItems: List<WatchedItem>?) {
        controller.submitItems(
            items.map {
                when (it) {
                    is Athlete -> AthleteCarouselItemView.AthleteWrapper(it)
                    is Article -> ArticleCarouselItemView.ArticleWrapper(it)
                    is Event2 -> EventCarouselItemView.EventWrapper(it)
                    is LiveStream -> LiveStreamCarouselItemView.LiveStreamWrapper(it)
                    is Original -> OriginalCarouselItemView.OriginalWrapper(it)
                    is Podcast -> PodcastCarouselItemView.PodcastWrapper(it)
                    is Video -> VideoCarouselItemView.VideoWrapper(it, watchedItems?.find { i -> i.videoId == it.id })
                    is TopicPage -> TopicPageCarouselItemView.TopicPageWrapper(it)
                    else -> throw IllegalArgumentException("Unsupported item type: ${it::class.java.simpleName}")
                }
            }
        )
    }

    /**
     * Routes a listener set on this view to the section header only, so taps elsewhere in the view
     * do not reach it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.sectionHeader.setOnClickListener(l)
    }

    /**
     * Element type of the controller's list; bindItems submits its wrappers as this type.
     */
    interface CarouselItem : ListController.Identifiable
    /**
     * Receives the unwrapped content item, not the carousel wrapper.
     */
    interface OnFeedItemSelectedListener {
        fun onItemSelected(item: ContentItem)
    }

    /**
     * Inner so that the click handlers can reach the outer view and its current listener.
     */
    private inner class Controller : ListController<CarouselItem>() {
        /**
         * Must cover each wrapper that bindItems can build. Each branch sets the wrapper on a new
         * model and attaches the handler of the same type, and the handler's cast relies on that
         * pairing. Anything else throws.
         */
        override fun CarouselItem.toModel(): EpoxyModel<*> {
            return when (this) {
                is AthleteCarouselItemView.AthleteWrapper -> AthleteCarouselItemModel()
                    .setItem(this)
                    .onItemClick(AthleteClickHandler(this@ContentItemCarouselView, this))
                is ArticleCarouselItemView.ArticleWrapper -> ArticleCarouselItemModel()
                    .setItem(this)
                    .onItemClick(ArticleClickHandler(this@ContentItemCarouselView, this))
                is EventCarouselItemView.EventWrapper -> EventCarouselItemModel()
                    .setItem(this)
                    .onItemClick(EventClickHandler(this@ContentItemCarouselView, this))
                is LiveStreamCarouselItemView.LiveStreamWrapper -> LiveStreamCarouselItemModel()
                    .setItem(this)
                    .onItemClick(LiveStreamClickHandler(this@ContentItemCarouselView, this))
                is OriginalCarouselItemView.OriginalWrapper -> OriginalCarouselItemModel()
                    .setItem(this)
                    .onItemClick(OriginalClickHandler(this@ContentItemCarouselView, this))
                is PodcastCarouselItemView.PodcastWrapper -> PodcastCarouselItemModel()
                    .setItem(this)
                    .onItemClick(PodcastClickHandler(this@ContentItemCarouselView, this))
                is VideoCarouselItemView.VideoWrapper -> VideoCarouselItemModel()
                    .setItem(this)
                    .onItemClick(VideoClickHandler(this@ContentItemCarouselView, this))
                is TopicPageCarouselItemView.TopicPageWrapper -> TopicPageCarouselItemModel()
                    .setItem(this)
                    .onItemClick(TopicPageClickHandler(this@ContentItemCarouselView, this))
                else -> throw IllegalArgumentException("Unsupported item type: ${this::class.java.simpleName}")
            }
        }

        /**
         * Holds the outer view and the wrapper this handler was built for, and looks up the
         * listener only when clicked.
         */
        private inner class AthleteClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // The cast holds because toModel only builds this handler for an
                // AthleteCarouselItemView.AthleteWrapper. The other handlers rely on the same pairing.
                view.onFeedItemSelectedListener?.onItemSelected((item as AthleteCarouselItemView.AthleteWrapper).athlete)
            }
        }

        private inner class ArticleClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Unwraps the article property of the wrapper.
                view.onFeedItemSelectedListener?.onItemSelected((item as ArticleCarouselItemView.ArticleWrapper).article)
            }
        }

        private inner class EventClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Hands on the event held by the wrapper.
                view.onFeedItemSelectedListener?.onItemSelected((item as EventCarouselItemView.EventWrapper).event)
            }
        }

        private inner class LiveStreamClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Hands on the liveStream held by the wrapper.
                view.onFeedItemSelectedListener?.onItemSelected((item as LiveStreamCarouselItemView.LiveStreamWrapper).liveStream)
            }
        }

        private inner class OriginalClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Hands on the original held by the wrapper.
                view.onFeedItemSelectedListener?.onItemSelected((item as OriginalCarouselItemView.OriginalWrapper).original)
            }
        }

        private inner class PodcastClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Hands on the podcast held by the wrapper.
                view.onFeedItemSelectedListener?.onItemSelected((item as PodcastCarouselItemView.PodcastWrapper).podcast)
            }
        }

        private inner class VideoClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Only the video is passed on; the matched WatchedItem stays in the wrapper and
                // does not reach the listener.
                view.onFeedItemSelectedListener?.onItemSelected((item as VideoCarouselItemView.VideoWrapper).video)
            }
        }

        private inner class TopicPageClickHandler(
            private val view: ContentItemCarouselView,
            private val item: CarouselItem
        ) : ListController.ClickListener {
            override fun onClick() {
                // Hands on the topicPage held by the wrapper.
                view.onFeedItemSelectedListener?.onItemSelected((item as TopicPageCarouselItemView.TopicPageWrapper).topicPage)
            }
        }
    }
}
