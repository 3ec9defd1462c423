/*
 * Holds a composable lambda that draws one organisation medal row from fixed mock data.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.mocks.medals.italyTable
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType

object OrganisationMedalViewComposables {
    /**
     * The rank is the fixed text "1" and taps do nothing; the row is expandable and unselected,
     * and it shows its sort value under the default sort.
     */
    val organisationMedalLambda: @Composable () -> Unit =
        {
            val organisationMedalUiModel = italyTable

            OrganisationMedalView(
                organisation = organisationMedalUiModel,
                displayedRank = "1",
                showFavourite = true,
                tapOnOrganisation = { },
                expandable = true,
                isBottomPadded = false,
                isSelected = false,
                isSortValueHidden = false,
                sortingType = MedalsTableSortType.defaultSort,
            )
        }
}
