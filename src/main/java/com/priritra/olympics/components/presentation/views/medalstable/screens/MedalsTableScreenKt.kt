package com.priritra.olympics.components.presentation.views.medalstable.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.core.util.log.Logger2
import com.priritra.olympics.components.injection.ExtrasKeys
import com.priritra.olympics.components.injection.activityViewModel
import com.priritra.olympics.components.presentation.composables.expandableTable
import com.priritra.olympics.components.presentation.theme.FailureViewData
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsTableScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.IdNamedItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsCompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableItemFactory
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableParams
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewManager
import com.priritra.olympics.components.presentation.views.common.DisclaimersList
import com.priritra.olympics.components.presentation.views.common.EmptyItem
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FavouriteEmptyState
import com.priritra.olympics.components.presentation.views.medalstable.components.CompetitorMedalView
import com.priritra.olympics.components.presentation.views.medalstable.components.DisciplineMedalView
import com.priritra.olympics.components.presentation.views.medalstable.components.MedalsTableFooter
import com.priritra.olympics.components.presentation.views.medalstable.components.MedalsTableHeader
import com.priritra.olympics.components.presentation.views.medalstable.components.MedalsTableToolbarItem
import com.priritra.olympics.components.presentation.views.medalstable.components.organisationMedalContent
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

@Composable
@Suppress("LongParameterList")
internal fun MedalsTableContent(
    uiModel: MedalsTableScreenUiModel,
    viewModel: MedalsTableViewModel2,
    isFilterApplied: Boolean,
    showFavourites: Boolean,
    showMedalsInfo: Boolean,
    showFooter: Boolean,
    viewManager: ViewManager<IdNamedItem>,
) {
    val listState = rememberLazyListState()

    // Keyed on the flag, so this runs again only when isScrollToTop changes value. If the flag
    // stays true across recompositions, the scroll and favourites clearing will not repeat.
    LaunchedEffect(uiModel.isScrollToTop) {
        if (uiModel.isScrollToTop) {
            Logger2.debug(CompositeLogger.instance, "MedalsTableScreen", "scroll to top")
            // scrollToItem jumps without animation. Favourites are cleared only after the list has
            // moved to the first item.
            listState.scrollToItem(0)
            viewModel.clearFavorites()
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.surfaces.background),
        contentAlignment = Alignment.TopStart,
    ) {
        if (uiModel.expandableMedalsItemsModel.items.isEmpty()) {
            EmptyItem(
                UiLabelKey.MSG_MEDALS_FILTER_NO_RESULTS_LINE_1,
                secondMessage = UiLabelKey.MSG_MEDALS_FILTER_NO_RESULTS_LINE_2,
                customContent = {
                    MedalsTableFavouritesPlaceholder(
                        uiModel,
                        remember(viewModel) { ScreenFavouriteCtaReference(viewModel) },
                    )
                },
            )
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header receives both the isFilterApplied parameter and
                // uiModel.isFilterApplied, and the two may differ.
                MedalsTableHeader(uiModel.sortingType, isFilterApplied, false, uiModel.isFilterApplied)
                expandableTable(
                    model = uiModel.expandableMedalsItemsModel,
                    listState = listState,
                    footerComposable = {
                        val disclaimer = uiModel.disclaimers.firstOrNull {
                            it.position == DisclaimerPosition.BOTTOM;
                        }
                        MedalsTableFooter(uiModel.eventInfo, showMedalsInfo, showFooter, disclaimer)
                    },
                    onInfoClicked = { viewModel.onInfoClicked(it) },
                ) { node, _ ->
                    when (val medalData = node.medalData) {
                        is MedalsOrganisationUiModel ->
                            organisationMedalContent(
                                organisation = medalData,
                                organisationNameFull = viewModel.formatOrganisation(medalData),
                                onInfoClicked = { viewModel.onOrganisationInfoClicked(medalData.entity) },
                                onClick = {
                                    val isExpanded = node.isExpanded
                                    viewModel.toggleFavoriteDiscipline(medalData.id)
                                    viewModel.onOrganisationToggled(medalData.entity, !isExpanded)
                                },
                                isExpanded = node.isExpanded,
                                isFilterApplied = isFilterApplied,
                                isLatestItem = uiModel.isFilterApplied,
                                showDivider = false,
                                isClickable = true,
                                sortingType = uiModel.sortingType,
                            )

                        is MedalsDisciplineUiModel ->
                            DisciplineMedalView(
                                uiModel = medalData,
                                showFavourites = showFavourites,
                                isFilterApplied = !medalData.isEmpty,
                                onInfoClicked = { viewModel.onDisciplineInfoClicked(medalData.entity) },
                                onItemClicked = {
                                    val isExpanded = node.isExpanded
                                    viewModel.toggleFavoriteDiscipline(medalData.id)
                                    viewModel.onDisciplineToggled(medalData.entity, !isExpanded)
                                },
                                isDisciplineExpanded = node.isExpanded,
                            )

                        is MedalsCompetitorUiModel ->
                            CompetitorMedalView(medalData)
                        is MedalsTableCustomItem ->
                            viewManager.generateCustomView(node.itemId)
                        is MedalsTableAdvItem ->
                            viewManager.generateAdv(node.itemId)
                    }
                }
            }
        }
        // Drawn after the table inside the same Box, so the translucent scrim sits on top of the
        // content while loading. The table stays composed underneath.
        if (uiModel.isLoading) {
            Box(
                modifier = Modifier
                    .background(OlympicsResultsTheme.colors.surfaces.scrim.copy(alpha = 0.8f)),
                contentAlignment = Alignment.Center,
            ) {
                OlympicsResultsTheme.views.loadingIndicator()
            }
        }
    }
}

@Composable
internal fun MedalsTableFavouritesPlaceholder(
    uiModel: MedalsTableScreenUiModel,
    onFavouritesClicked: (UserLoggedInType) -> Unit,
) {
    // The placeholder is shown to anyone not logged in, including when userLoggedInType is null. A
    // logged-in user sees it only when there are no favourite medals, and otherwise nothing is
    // drawn.
    if (uiModel.userLoggedInType != UserLoggedInType.LOGGED_IN || !uiModel.hasFavouriteMedals()) {
        FavouriteEmptyState(
            uiModel.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
            UiLabelKey.FAV_DROPDOWN_NO_FAV_GENERIC_TEXT,
            onButtonClicked = { onFavouritesClicked(uiModel.userLoggedInType ?: UserLoggedInType.LOGGED_OUT) },
            backgroundColor = OlympicsResultsTheme.colors.surfaces.card,
            textColor = OlympicsResultsTheme.colors.text.secondary,
        )
    }
}

@Composable
fun MedalsTableScreen(
    nocCodeFilter: String?,
    isFilterApplied: Boolean,
    showFavourites: Boolean,
    showMedalsInfo: Boolean,
    showFooter: Boolean,
    viewGenerator: ViewGenerator,
    onInteraction: (MedalsTableEvent) -> Unit,
    openFilterScreen: () -> Unit,
) {
    // Remembered without keys, so the first viewGenerator stays in use even if a different one is
    // passed on recomposition.
    val viewManager = remember { MedalsTableItemFactory(viewGenerator) }

    val extras = ExtrasKeys.withExtra(
        ExtrasKeys.medalsTableKey,
        MedalsTableParams(defaultNocCode = nocCodeFilter, viewManager = viewManager),
    )

    // Scoped to the activity, so the instance and its state are shared with other screens in the
    // same activity. The extras are used only when the view model is first created.
    val viewModel = activityViewModel<MedalsTableViewModel2>(extras = extras)

    // Re-runs whenever nocCodeFilter changes. A null filter does nothing, so it never clears a
    // filter that was applied earlier.
    LaunchedEffect(nocCodeFilter) {
        nocCodeFilter?.let {
            viewModel.applyNocFilter(it)
        }
    }

    // Runs once per entry into composition, registering the interaction listener and then
    // reloading favourites.
    LaunchedEffect(Unit) {
        viewModel.registerInteractionListener(onInteraction)
        viewModel.reloadFavorites()
    }

    // Loading is cleared each time the system theme flag changes, and once on first composition.
    LaunchedEffect(OlympicsResultsTheme.isThemeChangedBySystem) {
        viewModel.clearLoading()
    }

    val toolbarItem: @Composable (MedalsTableToolbarState) -> Unit = { info ->
        MedalsTableToolbarItem(info.isFilterApplied, openFilterScreen)
    }

    BaseScreen(
        viewModel = viewModel,
        loadingComposable = OlympicsResultsTheme.views.loadingIndicator,
        errorComposable = {
            OlympicsResultsTheme.views.failureView(
                FailureViewData(it, onRetry = { viewModel.reloadMedals() }),
            )
        },
        successComposable = { model ->
            val topDisclaimers = model.disclaimers.filter { it.position == DisclaimerPosition.TOP }
            if (topDisclaimers.isNotEmpty()) {
                // Shown only when at least one TOP disclaimer exists.
                DisclaimersList(
                    disclaimerModels = topDisclaimers,
                    dismissReference = remember(viewModel) { DismissDisclaimerReference(viewModel) },
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
            // Both conditions are always evaluated
            if (model.expandableMedalsItemsModel.items.isEmpty() and !viewModel.isUserLoggedIn()) {
                EmptyItem(
                    messageText = model.emptyMessage,
                    customContent = { MedalsScreenContent(model, viewModel).Content() },
                )
            }
            toolbarItem(MedalsTableToolbarState(model.isFilterApplied))
            MedalsTableContent(
                uiModel = model,
                viewModel = viewModel,
                isFilterApplied = isFilterApplied,
                showFavourites = showFavourites,
                showMedalsInfo = showMedalsInfo,
                showFooter = showFooter,
                viewManager = viewManager,
            )
        },
    )
}
