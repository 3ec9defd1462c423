/*
 * Turns a list of favourites items into Epoxy models and wires every click on them to the six
 * callbacks passed into the constructor. toModel picks a model for each FavouritesListItem
 * subtype. Content items and the originals carousel report their ContentItem2 directly, while
 * header and section items get a small inner action object chosen by their SeeAllType. Those
 * action objects and the two shared listener properties read the controller's callbacks, which is
 * why they are inner classes or member objects rather than standalone classes.
 */
package org.belratro.app.more.favourites.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Original
import org.belratro.app.more.FavouriteItemModel
import org.belratro.app.more.FavouriteOriginalsModel
import org.belratro.app.more.FavouritesHeaderModel
import org.belratro.app.more.FavouritesSectionModel
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.utilities.ListController

/**
 * Each see-all callback receives an optional id. The originals carousel's own see-all button
 * passes null, while header and section buttons pass their SeeAllType's id.
 */
class FavouritesController(
    private val onSeeAllAthletesClicked: (sportId: Int?) -> Unit,
    private val onSeeAllSportsClicked: (sportId: Int?) -> Unit,
    private val onSeeAllTeamsClicked: (sportId: Int?) -> Unit,
    private val onSeeAllOriginalsClicked: (sportId: Int?) -> Unit,
    private val onFavouriteItemClicked: (ContentItem2) -> Unit,
    private val onFavouriteItemHeartClicked: (ContentItem2) -> Unit
) : ListController<FavouritesListItem>() {

    /**
     * Builds a fresh model on every call, so each listener captures the item it was built from and
     * no click state is kept between builds.
     */
    override fun FavouritesListItem.toModel(): EpoxyModel<*> {
        // The when is an expression with no else, so it must cover every FavouritesListItem
        // subtype; a new subtype will not compile until a branch returns a model for it.
        return when (this) {
            is FavouritesListItem.FavouriteContentItem -> FavouriteItemModel()
                .item(this)
                .clickListener(ClickListener { onFavouriteItemClicked(favourite) })
                .heartClickListener(ClickListener { onFavouriteItemHeartClicked(favourite) })
            is FavouritesListItem.FavouriteOriginalsItem -> FavouriteOriginalsModel()
                .item(this)
                .seeAllClickListener(ClickListener { onSeeAllOriginalsClicked(null) })
                .originalSelectedListener(onOriginalSelectedListener)
                .originalFavouriteHeartSelectedListener(onOriginalFavouriteHeartSelectedListener)
            is FavouritesListItem.FavouritesHeaderItem -> FavouritesHeaderModel()
                .item(this)
                .seeAllClickListener(
                    ClickListener(
                        when (type) {
                            // Headers and sections route the same SeeAllType to the same callback,
                            // and only the item type held by the action differs. For example, a
                            // header of type TEAM calls onSeeAllTeamsClicked with TEAM's id.
                            FavouritesListItem.SeeAllType.ATHLETES -> SeeAllAthletesHeaderAction(this)
                            FavouritesListItem.SeeAllType.SPORTS -> SeeAllSportsHeaderAction(this)
                            FavouritesListItem.SeeAllType.TEAM -> SeeAllTeamsHeaderAction(this)
                            FavouritesListItem.SeeAllType.ORIGINALS -> SeeAllOriginalsHeaderAction(this)
                        }
                    )
                )
            is FavouritesListItem.FavouritesSectionItem -> FavouritesSectionModel()
                .item(this)
                .seeAllClickListener(
                    ClickListener(
                        when (type) {
                            // Mirrors the header branch one for one. A new SeeAllType value needs
                            // a branch both here and above, since both whens are expressions with
                            // no else.
                            FavouritesListItem.SeeAllType.ATHLETES -> SeeAllAthletesSectionAction(this)
                            FavouritesListItem.SeeAllType.SPORTS -> SeeAllSportsSectionAction(this)
                            FavouritesListItem.SeeAllType.TEAM -> SeeAllTeamsSectionAction(this)
                            FavouritesListItem.SeeAllType.ORIGINALS -> SeeAllOriginalsSectionAction(this)
                        }
                    )
                )
        }
    }

    /**
     * Each action implements () -> Unit so it can be handed to ClickListener as its function.
     * invoke just forwards to navigateToSeeAll, and being inner gives the action access to the
     * controller's callbacks.
     */
    private inner class SeeAllAthletesHeaderAction(
        private val item: FavouritesListItem.FavouritesHeaderItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllAthletesClicked(item.type.id)
        }
    }

    private inner class SeeAllSportsHeaderAction(
        private val item: FavouritesListItem.FavouritesHeaderItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllSportsClicked(item.type.id)
        }
    }

    private inner class SeeAllTeamsHeaderAction(
        private val item: FavouritesListItem.FavouritesHeaderItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllTeamsClicked(item.type.id)
        }
    }

    private inner class SeeAllOriginalsHeaderAction(
        private val item: FavouritesListItem.FavouritesHeaderItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            // The header's own type id is passed here, unlike the carousel's see-all button in
            // toModel, which passes null.
            onSeeAllOriginalsClicked(item.type.id)
        }
    }

    private inner class SeeAllAthletesSectionAction(
        private val item: FavouritesListItem.FavouritesSectionItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllAthletesClicked(item.type.id)
        }
    }

    private inner class SeeAllSportsSectionAction(
        private val item: FavouritesListItem.FavouritesSectionItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllSportsClicked(item.type.id)
        }
    }

    private inner class SeeAllTeamsSectionAction(
        private val item: FavouritesListItem.FavouritesSectionItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllTeamsClicked(item.type.id)
        }
    }

    private inner class SeeAllOriginalsSectionAction(
        private val item: FavouritesListItem.FavouritesSectionItem
    ) : () -> Unit {
        override fun invoke() {
            navigateToSeeAll()
        }

        fun navigateToSeeAll() {
            onSeeAllOriginalsClicked(item.type.id)
        }
    }

    /**
     * One listener instance is shared by every originals model this controller builds; a selected
     * Original is passed on as a ContentItem2.
     */
    private val onOriginalSelectedListener = object : OriginalTallCarouselView.OriginalSelectedListener {

        override fun onSelected(original: Original) {
            onFavouriteItemClicked(original)
        }
    }

    /**
     * Shared in the same way as the selection listener above, but a heart tap goes to
     * onFavouriteItemHeartClicked, again passing the Original as a ContentItem2.
     */
    private val onOriginalFavouriteHeartSelectedListener = object : OriginalTallCarouselView.OriginalSelectedListener {

        override fun onSelected(original: Original) {
            onFavouriteItemHeartClicked(original)
        }
    }
}
