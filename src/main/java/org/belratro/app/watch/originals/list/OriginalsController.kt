/*
 * Turns each OriginalsListItem handed to the ListController base into an Epoxy model for the
 * Originals screen, and wires each model's user events back to the lambdas passed into the
 * constructor. Feed carousels report a generic ContentItem, which is split by runtime type to the
 * matching per-type callback. Tall original carousels report an Original directly.
 * Continue-watching rows get small listener wrappers that just invoke a no-argument lambda. Apart
 * from the two listener objects, the shown code keeps no state of its own.
 */
package org.belratro.app.watch.originals.list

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
import org.belratro.app.watch.AdModel
import org.belratro.app.watch.ContinueWatchingCarouselModel
import org.belratro.app.watch.ContinueWatchingEmptyModel
import org.belratro.app.watch.ContinueWatchingSignUpModel
import org.belratro.app.watch.ContinueWatchingTryAgainModel
import org.belratro.app.watch.ContinueWatchingViewMoreModel
import org.belratro.app.watch.FavouriteCarouselModel
import org.belratro.app.watch.OriginalExtraLargeModel
import org.belratro.app.watch.SectionCarouselModel

class OriginalsController(
  private val onArticleSelected: (Article) -> Unit,
  private val onAthleteSelected: (Athlete) -> Unit,
  private val onEventSelected: (Event2) -> Unit,
  private val onLiveStreamSelected: (LiveStream) -> Unit,
  private val onOriginalSelected: (Original) -> Unit,
  private val onPodcastSelected: (Podcast) -> Unit,
  private val onVideoSelected: (Video) -> Unit,
  private val onViewMoreContinueWatchingClicked: () -> Unit,
  private val onSignUpButtonClicked: () -> Unit,
  private val onContinueWatchingTryAgainButtonPressed: () -> Unit,
  private val onAdViewed: () -> Unit,
) : ListController<OriginalsListItem>() {
  /**
   * A single instance is built once per controller and handed to both SectionCarousel and
   * FavouriteCarousel models, so a selection in either one lands in onOriginalSelected.
   */
  private val onOriginalSelectedListener: OriginalTallCarouselView.OriginalSelectedListener =
    object : OriginalTallCarouselView.OriginalSelectedListener {
      override fun onSelected(original: Original) {
        onOriginalSelected(original)
      }
    }

  private val onFeedItemSelectedListener: ContentItemCarouselView.OnFeedItemSelectedListener =
    object : ContentItemCarouselView.OnFeedItemSelectedListener {
      override fun onItemSelected(contentItem: ContentItem) {
        // Dispatches on the runtime subtype of the selected item. Any ContentItem subtype not
        // listed here throws IllegalArgumentException with its simple class name, so a carousel
        // that can show a new content type needs a branch added here.
        when (contentItem) {
          is Athlete -> onAthleteSelected(contentItem)
          is Article -> onArticleSelected(contentItem)
          is Event2 -> onEventSelected(contentItem)
          is LiveStream -> onLiveStreamSelected(contentItem)
          is Podcast -> onPodcastSelected(contentItem)
          is Original -> onOriginalSelected(contentItem)
          is Video -> onVideoSelected(contentItem)
          else -> throw IllegalArgumentException("Unsupported item type: ${contentItem.javaClass.simpleName}")
        }
      }
    }

  override fun OriginalsListItem.toModel(): EpoxyModel<*> {
    // No else branch is used in this when expression, so OriginalsListItem must be a sealed type.
    // Adding a new subtype will not compile until it gets a branch here. Each branch builds a
    // fresh model, binds the item through uiModel(this), and attaches the listener that model
    // expects.
    return when (this) {
      is OriginalsListItem.OriginalExtraLarge ->
        OriginalExtraLargeModel()
          .uiModel(this)
          .listener(object : ListController.ClickListener {
            // The receiver is smart-cast to OriginalExtraLarge, so original is that item's own
            // Original and is forwarded unchanged on click.
            override fun onClick() = onOriginalSelected(original)
          })
      is OriginalsListItem.AdListItem ->
        AdModel()
          .uiModel(this)
          .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
      is OriginalsListItem.ContinueWatchingCarousel ->
        ContinueWatchingCarouselModel()
          .uiModel(this)
          .itemSelectedListener(onFeedItemSelectedListener)
          .viewMoreClickListener(ViewMoreContinueWatchingListener(onViewMoreContinueWatchingClicked))
      is OriginalsListItem.ContinueWatchingSignUp ->
        ContinueWatchingSignUpModel()
          .uiModel(this)
          .clickListener(SignUpButtonListener(onSignUpButtonClicked))
      is OriginalsListItem.ContinueWatchingViewMore ->
        ContinueWatchingViewMoreModel()
          .uiModel(this)
          .listener(ViewMoreListener(onViewMoreContinueWatchingClicked))
      is OriginalsListItem.ContinueWatchingEmpty ->
        ContinueWatchingEmptyModel()
          .uiModel(this)
      is OriginalsListItem.ContinueWatchingTryAgain ->
        ContinueWatchingTryAgainModel()
          .uiModel(this)
          .listener(TryAgainButtonListener(onContinueWatchingTryAgainButtonPressed))
      is OriginalsListItem.SectionCarousel ->
        SectionCarouselModel()
          .uiModel(this)
          .listener(onOriginalSelectedListener)
      is OriginalsListItem.FavouriteCarousel ->
        FavouriteCarouselModel()
          .uiModel(this)
          .listener(onOriginalSelectedListener)
    }
  }
}
