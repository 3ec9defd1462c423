/*
 * Builds the compact medals-table widget. toRowModel turns one organisation entity into a row
 * without disciplines, and toSummary wraps a list of such rows with favourites, login type and the
 * first-medal-event text.
 */
package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.data.repositories.favorites.FavNoc
import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetUiModel
import com.priritra.olympics.results.models.UserLoggedInType

class MedalsTableSummaryMapper : MapperBase() {


    /**
     * A star shows only if the organisation is a favourite and highlightFavourites is true. The
     * discipline list is always empty here, so these rows carry nothing to expand.
     */
    fun MedalsOrganisationEntity.toRowModel(
        favoriteNocs: List<FavNoc>,
        highlightFavourites: Boolean,
        showTopDivider: Boolean
    ) = MedalsOrganisationUiModel(
        id = id,
        name = description,
        entity = this,
        flagUrl = getOrganisationName(organisationCode),
        displayedMedalsNumber = displayedMedalsNumber,
        showFavorite = (favoriteNocs.any { it.filterEntry.id == this.id } && highlightFavourites),
        showTopDivider = showTopDivider,
        disciplines = emptyList()
    )

    /**
     * A null favorites gives hasFavourites false and LOGGED_OUT; otherwise hasFavourites checks
     * only the NOC favourites.
     */
    fun List<MedalsOrganisationUiModel>.toSummary(
        favorites: UserFavorites?,
        firstMedalEventDate: String?,
    ) = MedalsTableWidgetUiModel(
        items = this,
        hasFavourites = (favorites?.nocs ?: emptyList()).isNotEmpty(),
        userLoggedInType = favorites?.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
        firstMedalEventMsg = getFirstMedalEventText(firstMedalEventDate)
    )

}
