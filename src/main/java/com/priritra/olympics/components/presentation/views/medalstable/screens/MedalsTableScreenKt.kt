/*
 * Renders a medals table screen in Jetpack Compose. MedalsTableScreen gets MedalsTableViewModel2
 * through activityViewModel, with extras built from the NOC filter and a MedalsTableItemFactory,
 * and starts effects that push the filter, the interaction listener and favourite reloads into the
 * view model. It hands that view model to BaseScreen, whose success branch draws top disclaimers,
 * an optional empty message, the toolbar item and then MedalsTableContent. MedalsTableContent
 * draws either a no-results placeholder or a header plus an expandable table whose rows depend on
 * each node's medal data type. Row taps and expand toggles go back into the same view model
 * instance.
 */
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
import com.priritra.olympics.components.injection.medalsTableKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.injection.activityViewModel
import com.priritra.olympics.components.presentation.composables.ExpandableTable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.uimodels.MedalsTableExpandableTableUiModel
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
import com.priritra.olympics.components.presentation.views.medalstable.components.OrganisationMedalView
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Draws the table body for one success model and lays a translucent loader over it while the model
 * reports loading; every user action is forwarded to viewModel.
 */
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
    // Hoisted so the scroll-to-top effect and ExpandableTable drive the same list position.
    val listState = rememberLazyListState()

    // Keyed on the flag itself, so the effect restarts only when scrollToTop changes value; a
    // model that stays true across updates does not scroll again until the flag goes false and
    // back to true.
    LaunchedEffect(uiModel.scrollToTop) {
        if (uiModel.scrollToTop) {
            CompositeLogger.debug("MedalsTableScreen", "scroll to top")
            // Jumps to the first row without animation; favourites are cleared only after this
            // suspending call returns, and not at all if the effect is cancelled first.
            listState.scrollToItem(0)
            viewModel.clearFavorites()
        }
    }

    // Children stack in draw order, so the loading overlay added last sits above the table.
    Box(
        Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100),
        contentAlignment = Alignment.TopStart,
    ) {
        // An empty content list selects the no-results view; otherwise the header and table are
        // shown.
        if (uiModel.expandableMedalsItemsModel.content.isEmpty()) {
            // The favourites placeholder inside is remembered per viewModel, so the same callback
            // object is reused across recompositions until the view model changes.
            EmptyItem(
                UiLabelKey.MSG_MEDALS_FILTER_NO_RESULTS_LINE_1,
                subtitle = UiLabelKey.MSG_MEDALS_FILTER_NO_RESULTS_LINE_2,
                content = {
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
                // The header and the rows both read uiModel.filterApplied, while the separate
                // isFilterApplied parameter controls header state and hides the organisation sort
                // value.
                MedalsTableHeader(uiModel.sortingType, isFilterApplied, false, uiModel.filterApplied)
                // Each node is drawn by the runtime type of its medalInfo: organisations and
                // disciplines get expand handlers that read node.isExpanded before calling
                // toggleFavoriteDiscipline and then report the inverted state, competitors get a
                // plain view, and custom and ad items are delegated to viewManager by node id.
                ExpandableTable<MedalsTableExpandableTableUiModel>(
                    uiModel = uiModel.expandableMedalsItemsModel,
                    listState = listState,
                    footer = {
                        val disclaimer = uiModel.disclaimers.firstOrNull {
                            // Only the first bottom-positioned disclaimer reaches the footer; if
                            // none exists, the footer receives null.
                            it.position == DisclaimerPosition.BOTTOM;
                        }
                        MedalsTableFooter(uiModel.eventInfo, showMedalsInfo, showFooter, disclaimer)
                    },
                    onNodeSelect = { viewModel.onInfoClicked(it) },
                ) { node, _ ->
                    when (val medalData = node.medalInfo) {
                        is MedalsOrganisationUiModel ->
                            OrganisationMedalView(
                                organisation = medalData,
                                displayedRank = viewModel.formatOrganisation(medalData),
                                tapOnOrganisation = { viewModel.onOrganisationInfoClicked(medalData.entity) },
                                onExpandClick = {
                                    val isExpanded = node.isExpanded
                                    viewModel.toggleFavoriteDiscipline(medalData.id)
                                    viewModel.onOrganisationToggled(medalData.entity, !isExpanded)
                                },
                                isExpanded = node.isExpanded,
                                isSortValueHidden = isFilterApplied,
                                isBottomPadded = uiModel.filterApplied,
                                isSelected = false,
                                expandable = true,
                                sortingType = uiModel.sortingType,
                            )

                        is MedalsDisciplineUiModel ->
                            DisciplineMedalView(
                                discipline = medalData,
                                isHighlighted = showFavourites,
                                isExpanded = medalData.winners.isNotEmpty(),
                                tapOnDiscipline = { viewModel.onDisciplineInfoClicked(medalData.entity) },
                                onCollapse = {
                                    val isExpanded = node.isExpanded
                                    viewModel.toggleFavoriteDiscipline(medalData.id)
                                    viewModel.onDisciplineToggled(medalData.entity, !isExpanded)
                                },
                                isSelected = node.isExpanded,
                            )

                        is MedalsCompetitorUiModel ->
                            CompetitorMedalView(medalData)
                        is MedalsTableCustomItem ->
                            viewManager.GenerateCustomView(node.id)
                        is MedalsTableAdvItem ->
                            viewManager.GenerateAdv(node.id)
                    }
                }
            }
        }
        // The overlay is drawn alongside whichever branch above was chosen, including the empty
        // placeholder.
        if (uiModel.isLoading) {
            Box(
                modifier = Modifier
                    .background(OlympicsResultsTheme.colors.neutral._100.copy(alpha = 0.8f)),
                contentAlignment = Alignment.Center,
            ) {
                // The loader comes from the theme, the same one BaseScreen uses for its loading
                // state.
                OlympicsResultsTheme.views.loaderScreen()
            }
        }
    }
}

/**
 * Shows the favourites empty state, or emits nothing when a logged-in user already has favourites.
 */
@Composable
internal fun MedalsTableFavouritesPlaceholder(
    uiModel: MedalsTableScreenUiModel,
    onFavouritesClicked: (UserLoggedInType) -> Unit,
) {
    // Shown when the login type is anything other than LOGGED_IN, including null, or when there
    // are no favourites. For example, LOGGED_IN with hasFavourites false shows it, and LOGGED_IN
    // with true hides it.
    if (uiModel.userLoggedInType != UserLoggedInType.LOGGED_IN || !uiModel.hasFavourites) {
        // A null login type is treated as LOGGED_OUT both for display and for the value passed to
        // the CTA callback.
        FavouriteEmptyState(
            uiModel.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
            UiLabelKey.FAV_DROPDOWN_NO_FAV_GENERIC_TEXT,
            onCtaClick = { onFavouritesClicked(uiModel.userLoggedInType ?: UserLoggedInType.LOGGED_OUT) },
        )
    }
}

/**
 * Public entry point: the parameters feed view model creation, its effects and the content flags
 * passed to MedalsTableContent.
 */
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
    // Remembered without keys, so the factory built from the first viewGenerator stays in use for
    // the life of this composition, even if a different generator is passed later.
    val viewManager = remember { MedalsTableItemFactory(viewGenerator) }

    // The filter and the factory are passed under medalsTableKey so the view model can receive the
    // same viewManager that renders custom and ad rows.
    val extras = withExtra(
        medalsTableKey,
        MedalsTableParams(nocCodeFilter = nocCodeFilter, viewManager = viewManager),
    )

    val viewModel = activityViewModel<MedalsTableViewModel2>(extras = extras)

    // Runs on first composition and again whenever nocCodeFilter changes; a null value applies
    // nothing, so an earlier filter is left as it was.
    LaunchedEffect(nocCodeFilter) {
        nocCodeFilter?.let {
            viewModel.applyNocFilter(it)
        }
    }

    // Keyed on Unit, so it runs once while the screen stays in composition; the onInteraction
    // captured at that moment is the one registered, and later lambdas are not re-registered.
    LaunchedEffect(Unit) {
        viewModel.registerInteractionListener(onInteraction)
        // Favourites are reloaded only after the listener is registered.
        viewModel.reloadFavorites()
    }

    // Runs on entry and again whenever the system theme-change flag flips, clearing any loading
    // state.
    LaunchedEffect(OlympicsResultsTheme.isThemeChangedBySystem) {
        viewModel.clearLoading()
    }

    // Built for each recomposition; only the filterApplied flag from ToolbarInfo is used, together
    // with openFilterScreen.
    val toolbarItem: @Composable (ToolbarInfo) -> Unit = { info ->
        MedalsTableToolbarItem(info.filterApplied, openFilterScreen)
    }

    // BaseScreen chooses between the loading, error and success content; the error view's retry
    // reloads the medals through the same view model.
    BaseScreen(
        viewModel = viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = {
            OlympicsResultsTheme.views.failureScreen(
                FailureViewExtras(it, onRetry = { viewModel.reloadMedals() }),
            )
        },
        successScreen = { model ->
            val topDisclaimers = model.disclaimers.filter { it.position == DisclaimerPosition.TOP }
            if (topDisclaimers.isNotEmpty()) {
                // Only top-positioned disclaimers are listed here; bottom ones go to the table
                // footer. The close handler is remembered per viewModel.
                DisclaimersList(
                    disclaimer = topDisclaimers,
                    onClose = remember(viewModel) { DismissDisclaimerReference(viewModel) },
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
            // Both conditions are always evaluated
            if (model.expandableMedalsItemsModel.content.isEmpty() and !viewModel.isUserLoggedIn()) {
                // Appears only for an empty table when the user is not logged in.
                // MedalsTableContent is still drawn below it and shows its own no-results item for
                // the same empty content.
                EmptyItem(
                    text = model.firstMedalEventMsg,
                    content = { MedalsScreenContent(model, viewModel).invoke() },
                )
            }
            toolbarItem(ToolbarInfo(model.filterApplied))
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
