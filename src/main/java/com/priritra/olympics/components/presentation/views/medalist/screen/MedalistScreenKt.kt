/*
 * Renders the medalist screen. It packs the day filter and an advertising model factory into
 * creation extras, gets the view model from the hosting context's store through the service
 * locator's factory, and hands it to BaseScreen, which switches between loading, error and success
 * content. Launched effects push the day filter, register the interaction callback and start a
 * refresh. The success content shows top disclaimers and the search toolbar, then either an
 * empty-state message or the header and expandable table, with a translucent loader drawn over
 * them while loading.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.injection.medalistKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.ExpandableTable
import com.priritra.olympics.components.presentation.uimodels.MedalistExpandableTableUiModel
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.AdvertisingModelFactory
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistParams
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2
import com.priritra.olympics.components.presentation.views.common.DisclaimersList
import com.priritra.olympics.components.presentation.views.common.EmptyItem
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.SearchBarParameters
import com.priritra.olympics.components.presentation.views.medalist.components.MedalistTableHeader
import com.priritra.olympics.components.presentation.views.medalist.components.MedalistToolbarItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
internal fun MedalistScreen(
    olympicDayFilter: String?,
    viewGenerator: ViewGenerator,
    onInteraction: (MedalistInteraction) -> Unit,
    openFilterScreen: () -> Unit,
) {
    // remember has no keys, so the factory built from the first viewGenerator is kept across
    // recompositions, even if a different viewGenerator is passed later.
    val advertisingModelFactory = remember {
        AdvertisingModelFactory(viewGenerator)
    }
    // The view model factory reads these extras only when it creates the instance. Later
    // compositions get the stored instance back, so a changed olympicDayFilter here never reaches
    // it; the LaunchedEffect below passes it on instead.
    val extras = withExtra(
        medalistKey,
        MedalistParams(
            olympicDayFilter,
            advertisingModelFactory,
        ),
    )

    // Throws straight away if the hosting context cannot own view models.
    val owner = LocalContext.current as? ViewModelStoreOwner
        ?: error("Current context is not a viewModelStoreOwner.")

    // The view model is scoped to the activity hosting this screen
    var viewModelResult: Result<MedalistViewModel2>? = null
    // Makes LocalViewModelStoreOwner.current resolve to the owner found above for the code inside
    // this block.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        // The provider's content runs inline during composition, so viewModelResult is set before
        // the getOrThrow below. runCatching holds any failure from the locator or from viewModel
        // until then.
        viewModelResult = runCatching {
            val factory = ServiceLocator.instance.getNavigator().getFactory(MedalistViewModel2::class.java)

            viewModel<MedalistViewModel2>(
                factory = factory,
                extras = extras,
                viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
        }
    }
    // Rethrows any exception captured while looking up the factory or creating the view model.
    val medalistViewModel = viewModelResult!!.getOrThrow()

    val listState = rememberLazyListState()

    // Re-runs each time the filter value changes. A null filter leaves the view model's current
    // filter as it is.
    LaunchedEffect(olympicDayFilter) {
        olympicDayFilter?.let {
            medalistViewModel.setOlympicDayFilter(it)
        }
    }

    // The Unit key makes this run once each time the screen enters composition. The listener is
    // registered before the refresh starts.
    LaunchedEffect(Unit) {
        medalistViewModel.registerInteractionListener(onInteraction)
        medalistViewModel.refreshAsync()
    }

    // Search edits and clearing are wrapped in reference objects around the view model rather than
    // lambdas.
    val toolbar: @Composable (ToolbarInfo) -> Unit = { toolbarInfo ->
        MedalistToolbarItem(
            isFilterApplied = toolbarInfo.filterApplied,
            searchBarParameters = SearchBarParameters(
                searchValue = toolbarInfo.searchValue,
                searchPlaceholder = UiLabelKey.MEDALISTS_SEARCH_PLACEHOLDER,
                onSearchValueChange = SearchValueRef(medalistViewModel),
                onRemoveSearch = ResetSearchRef(medalistViewModel),
            ),
            openFilterScreenAction = openFilterScreen,
        )
    }

    BaseScreen(
        viewModel = medalistViewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = { error ->
            OlympicsResultsTheme.views.failureScreen(
                FailureViewExtras(error) {
                    // The failure view's retry action goes back to the view model.
                    medalistViewModel.retry()
                },
            )
        },
        successScreen = { screenUiModel: MedalistScreenUiModel ->

            val topDisclaimers = screenUiModel.disclaimers.filter {
                // Only disclaimers marked TOP are shown here; disclaimers with other positions are
                // not drawn by this screen.
                it.position == DisclaimerPosition.TOP
            }
            if (topDisclaimers.isNotEmpty()) {
                DisclaimersList(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    disclaimer = topDisclaimers,
                    onClose = DismissDisclaimerRef(medalistViewModel),
                )
            }

            toolbar(ToolbarInfo(screenUiModel.filterApplied, screenUiModel.searchValue))

            LaunchedEffect(screenUiModel.scrollToTop) {

                // Keyed on the flag, so this runs only when it changes. When it becomes true, the
                // shared list scrolls to its first item first and then resetFilters is called.
                if (screenUiModel.scrollToTop) {
                    listState.scrollToItem(0)
                    medalistViewModel.resetFilters()
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(OlympicsResultsTheme.colors.neutral._100),
                contentAlignment = Alignment.TopStart,
            ) {

                // With an empty table, the message pair depends on hasActiveFilters. For example,
                // a search that matches nothing shows the FILTER_NO_RESULTS lines, while no
                // filters and no data shows the NO_MEDALS lines.
                if (screenUiModel.expandableMedalsItemsModel.content.isEmpty()) {

                    EmptyItem(
                        title = if (medalistViewModel.hasActiveFilters()) {
                            UiLabelKey.MSG_MEDALISTS_FILTER_NO_RESULTS_LINE_1
                        } else {
                            UiLabelKey.MSG_MEDALISTS_NO_MEDALS_LINE_1
                        },
                        subtitle = if (medalistViewModel.hasActiveFilters()) {
                            UiLabelKey.MSG_MEDALISTS_FILTER_NO_RESULTS_LINE_2
                        } else {
                            UiLabelKey.MSG_MEDALISTS_NO_MEDALS_LINE_2
                        },
                    )
                } else {

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The header's content depends on the type of the logged-in user.
                        MedalistTableHeader(screenUiModel.userLoggedInType)

                        // The table shares listState with the scroll-to-top effect above. Its
                        // footer and row renderers are built from the current UI model, and a node
                        // tap goes to onInfoClicked.
                        ExpandableTable(
                            uiModel = screenUiModel.expandableMedalsItemsModel,
                            listState = listState,
                            footer = BottomBarContent(screenUiModel),
                            onNodeSelect = medalistViewModel::onInfoClicked,
                            rowView = NodeContent(screenUiModel, medalistViewModel, advertisingModelFactory),
                        )
                    }
                }

                // Declared after the content inside the Box, so it is drawn on top of it. The
                // overlay uses the neutral background at 0.8 alpha and has no fill modifier, so it
                // only takes the loader's size.
                if (screenUiModel.isLoading) {

                    Box(
                        modifier = Modifier
                            .background(OlympicsResultsTheme.colors.neutral._100.copy(alpha = 0.8f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        OlympicsResultsTheme.views.loaderScreen()
                    }
                }
            }
        },
    )
}
