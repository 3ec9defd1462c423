/*
 * Draws a horizontal panel for each entry in openedPanels, looked up in panelsMap and filled by
 * its filter type: the legend, a day list, or a selectable filter list with optional favourites
 * and search bar. Labels come from OpenedPanelsVocabulary and every action goes to
 * OpenedPanelsInteractions. The only state held here is each panel's expanded flag.
 * createFavouritesParams builds the favourites section, which only the NOC and discipline panels
 * get.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.FavoriteUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.PanelUiModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonsParams
import com.priritra.olympics.components.presentation.views.dailyschedule.components.filtercomponents.FilterLegendPanel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

@Composable
fun FilterOpenedPanels(
    panelsMap: Map<CommonFilterType, PanelUiModel>,
    favorite: FavoriteUiModel,
    vocabulary: OpenedPanelsVocabulary,
    interactions: OpenedPanelsInteractions,
    openedPanels: List<Panel>
) {
    // The flag is remembered by its position in this loop, not by panel. It starts false at each
    // new position. The remember and effect still run when the map has no entry for a panel.
    openedPanels.forEach { selected ->
        val isExpanded = remember { mutableStateOf(false) }
        // The key is the state object itself, so this runs once per remembered flag and sets it to
        // true after the first composition. HorizontalPanel therefore sees false first, then true.
        LaunchedEffect(isExpanded) { isExpanded.value = true }
        panelsMap[selected]?.let { panel ->

            val footerButtons =
                FooterButtonsParams(
                    primaryButton =
                        FooterButtonParams(
                            vocabulary =
                                when (selected) {
                                    // The legend's primary button shows the generic OK label, and
                                    // every other type shows the caller's apply label. In both
                                    // cases the click runs onApply before onDismiss.
                                    CommonFilterType.LEGEND -> UiLabelKey.MOBILE_GENERIC_OK_LONG
                                    else -> vocabulary.apply
                                },
                            onClick =
                                {
                                    interactions.onApply()
                                    interactions.onDismiss()
                                },
                            enabled = true),
                    secondaryButton =
                        if (selected == CommonFilterType.LEGEND) {
                            // The legend's footer holds only the primary button.
                            null
                        } else {
                            // Clearing calls onSelectFilter with null, and the button is enabled
                            // only when the panel's footer model allows resetting.
                            FooterButtonParams(
                                vocabulary = vocabulary.clear,
                                onClick = { interactions.onSelectFilter(null) },
                                enabled = panel.footerUiModel.isResetFiltersEnabled)
                        })

            // onGone sets the flag back to false. The effect above does not run again, because its
            // key is still the same state object. The panel stays collapsed until this loop
            // position leaves composition.
            HorizontalPanel(
                isExpanded,
                onGone = { isExpanded.value = false },
                onClose = interactions.onClose,
                footerButtonsParams = footerButtons) {

                    when {
                        selected == CommonFilterType.LEGEND -> {
                            FilterLegendPanel()
                        }
                        // The day panel gets only the title, items, all label and select callback.
                        // It has no favourites, search bar or all-events handler.
                        selected == CommonFilterType.DAY -> {
                            DayPanel(
                                parameters =
                                    DayPanelParameters(
                                        title = panel.title,
                                        list = panel.itemsList,
                                        allLabel = vocabulary.allLabel,
                                        onClick = interactions.onSelectFilter))
                        }
                        else -> {
                            // Only the event panel uses a single-colour background. Favourites are
                            // non-null only for NOC and discipline.
                            FilterSelectionPanel(
                                parameters =
                                    FiltersPanelParameters(
                                        title = panel.title,
                                        list = panel.itemsList,
                                        allLabel = vocabulary.allLabel,
                                        favouritesParams =
                                            createFavouritesParams(
                                                selected, favorite, interactions.onFavouritesInteraction),
                                        singleColorBackground = selected == CommonFilterType.EVENT,
                                        onClick = interactions.onSelectFilter,
                                        onAllEventsClick = interactions.onAllEvents),
                                searchBarParameters =
                                    panel.searchParameters?.let {
                                        // The search bar appears only when the panel model carries
                                        // search parameters. Set and reset go to the interactions.
                                        SearchBarParameters(
                                            it.searchValue,
                                            it.searchPlaceholder,
                                            interactions.onSetSearchValue,
                                            interactions.onResetSearchValue)
                                    })
                        }
                    }
                }
        }
    }
}

/**
 * Returns a favourites section for the NOC and discipline panels and null for any other type.
 */
@Composable
fun createFavouritesParams(
    panelType: Panel,
    uiModel: FavoriteUiModel,
    onClick: (UserLoggedInType) -> Unit
): FavouritesParams? {
    return when (panelType) {
        CommonFilterType.NOC,
        CommonFilterType.DISCIPLINE -> {

            val title =
                when (panelType) {
                    // Within this arm, else means the discipline panel, which gets the sports
                    // title. The empty-list text below follows the same split.
                    CommonFilterType.NOC -> UiLabelKey.FAV_DROPDOWN_FAV_NOCS_TITLE
                    else -> UiLabelKey.FAV_DROPDOWN_FAV_SPORTS_TITLE
                }

            val empty =
                when (panelType) {
                    CommonFilterType.NOC -> UiLabelKey.FAV_DROPDOWN_NO_FAV_TEAMS_TEXT
                    else -> UiLabelKey.FAV_DROPDOWN_NO_FAV_SPORTS_TEXT
                }
            FavouritesParams(
                userLoggedInType = uiModel.userLoggedInType,
                list =
                    when (panelType) {
                        // Each panel lists only its own favourites. The else branch is not reached
                        // from this arm.
                        CommonFilterType.NOC -> uiModel.nocsList
                        CommonFilterType.DISCIPLINE -> uiModel.disciplinesList
                        else -> listOf()
                    },
                title = title,
                emptyListVocabulary = empty,
                onCtaClick = { onClick(uiModel.userLoggedInType) })
        }
        else -> null
    }
}
