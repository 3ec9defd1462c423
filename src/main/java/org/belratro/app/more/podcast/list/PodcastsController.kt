/*
 * Turns each PodcastListItem row built by the view model into an Epoxy binding model, wiring the
 * matching constructor callbacks onto its buttons so that clicks reach the caller. Header and
 * Summary rows are bound to their data only, every carousel shares one selection listener, and the
 * ad row reports visibility changes to onAdViewed.
 */
package org.belratro.app.more.podcast.list

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.more.PodcastsAdBindingModel_
import org.belratro.app.more.PodcastsCarouselBindingModel_
import org.belratro.app.more.PodcastsHeaderBindingModel_
import org.belratro.app.more.PodcastsListingBindingModel_
import org.belratro.app.more.PodcastsMainPlatformsBindingModel_
import org.belratro.app.more.PodcastsSummaryBindingModel_
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.ListController.ClickListener

class PodcastsController(
    private val onPodcastSelected: (Podcast) -> Unit,
    private val onSpotifySelected: () -> Unit,
    private val onGooglePodcastsSelected: () -> Unit,
    private val onPodbeanSelectListener: () -> Unit,
    private val onCastboxSelectListener: () -> Unit,
    private val onPocketCastsSelectListener: () -> Unit,
    private val onStitcherSelectListener: () -> Unit,
    private val onAdViewed: () -> Unit
) :
    ListController<PodcastListItem>() {

    /**
     * Created once and passed to every carousel model; a selected item that is not a Podcast
     * throws IllegalArgumentException rather than being ignored.
     */
    private val onFeedItemSelectedListener =
        object : ContentItemCarouselView.OnFeedItemSelectedListener {
            override fun onItemSelected(contentItem: ContentItem) {
                when (contentItem) {
                    is Podcast -> onPodcastSelected(contentItem)
                    else -> throw IllegalArgumentException("Unsupported item type: ${contentItem.javaClass.simpleName}")
                }
            }
        }

    /**
     * Since this when is an expression with no else branch, every PodcastListItem subtype must be
     * handled here, so adding a subtype without a branch fails to compile.
     */
    override fun PodcastListItem.toModel(): EpoxyModel<*> {
        return when (this) {
            is PodcastListItem.Header -> {
                PodcastsHeaderBindingModel_().uiModel(this)
            }

            is PodcastListItem.MainPlatforms -> {
                // Only the Spotify and Google Podcasts buttons are wired on this row; the other
                // four platform callbacks are wired on the Listing row.
                PodcastsMainPlatformsBindingModel_()
                    .uiModel(this)
                    .onSpotifyClick(ClickListener(onSpotifySelected))
                    .onGooglePodcastsClick(ClickListener(onGooglePodcastsSelected))
            }

            is PodcastListItem.Carousel -> {
                PodcastsCarouselBindingModel_()
                    .uiModel(this)
                    .onFeedItemSelectedListener(onFeedItemSelectedListener)

            }

            is PodcastListItem.Listing -> {
                PodcastsListingBindingModel_()
                    .uiModel(this)
                    .onPodbeanClick(ClickListener(onPodbeanSelectListener))
                    .onCastboxClick(ClickListener(onCastboxSelectListener))
                    .onPocketCastsClick(ClickListener(onPocketCastsSelectListener))
                    .onStitcherClick(ClickListener(onStitcherSelectListener))
            }

            is PodcastListItem.Ad -> {
                // The ad row's visibility changes are routed through visibilityStateChange to
                // onAdViewed.
                PodcastsAdBindingModel_()
                    .uiModel(this)
                    .onVisibilityStateChanged(
                        visibilityStateChange<PodcastsAdBindingModel_, View>(onAdViewed)
                    )
            }

            is PodcastListItem.Summary -> {
                PodcastsSummaryBindingModel_().uiModel(this)
            }
        }
    }
}
