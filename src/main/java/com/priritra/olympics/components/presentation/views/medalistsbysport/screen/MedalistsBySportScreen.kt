/*
 * Hosts the medallists-by-sport table. The optional input filters and a remembered view manager go
 * into the view model's creation extras, and an effect keyed on input also passes each new filter
 * set to openWithFilters. The success content stacks top disclaimers, the optional toolbar, and
 * either an empty message or the header and expandable table. A scroll-to-top effect restarts
 * whenever uiModel.scrollToTop changes. An event chosen in a row is held in local state that
 * triggers showResults.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.injection.activityViewModel
import com.priritra.olympics.components.injection.medalistsBySportKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.presentation.composables.ExpandableTable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParamsExtras
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportViewManager
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2
import com.priritra.olympics.components.presentation.views.common.DisclaimersList
import com.priritra.olympics.components.presentation.views.common.EmptyItem
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalistsBySportHeader
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalistsBySportToolbarItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The medallists by sport screen: top disclaimers, the filter toolbar ([showFilter]), the table
 * header ([showHeader]) and the expandable table of disciplines, events and winners. New [input]
 * filters reach the view model on every change; the table's interactions reach [onInteraction].
 */
@Composable
fun MedalistsBySportScreen(
    input: MedalistsBySportParams?,
    showFilter: Boolean,
    showHeader: Boolean,
    viewGenerator: ViewGenerator,
    onInteraction: (MedalistsInteraction) -> Unit,
    onClose: () -> Unit,
) {
    // Remembered so the manager in the extras is the same one handed to the row content below.
    val viewManager = remember { MedalistsBySportViewManager(viewGenerator) }
    // With input null all three filters are null; only viewManager is always set.
    val extras = withExtra(
        medalistsBySportKey,
        MedalistsBySportParamsExtras(
            disciplineCodeFilter = input?.disciplineCodeFilter,
            nocCodeFilter = input?.nocCodeFilter,
            olympicDayFilter = input?.olympicDayFilter,
            viewManager = viewManager,
        ),
    )
    val viewModel = activityViewModel<MedalistsBySportViewModel2>(extras = extras)

    // Re-runs whenever input changes and cancels a run still in progress. A null input calls
    // nothing.
    LaunchedEffect(input) {
        input?.let { viewModel.openWithFilters(it) }
    }
    // Keyed on Unit, so the listener is registered and the disclaimers are requested once per
    // entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.setOnInteractionListener(onInteraction)
        viewModel.loadDisclaimers()
    }

    // Created outside BaseScreen, so the scroll position survives switches between loading, error
    // and success. The table and the scroll-to-top effect share this one state.
    val listState = rememberLazyListState()
    // The event whose results were asked for; showing them suspends while the link resolves.
    val selectedEvent = remember { mutableStateOf<MedalsEventBySportEntity?>(null) }
    // Choosing a different event cancels an unfinished showResults for the previous one. The
    // initial null does nothing, and setting the same event again does not relaunch, because the
    // key is unchanged.
    LaunchedEffect(selectedEvent.value) {
        selectedEvent.value?.let { viewModel.showResults(it) }
    }

    BaseScreen(
        viewModel = viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = {
            OlympicsResultsTheme.views.failureScreen(FailureViewExtras(it, onRetry = { viewModel.retry() }))
        },
        successScreen = { uiModel ->
            LaunchedEffect(uiModel.scrollToTop, ScrollToTopEffect(uiModel, listState, viewModel))
            Column {
                // Only disclaimers positioned TOP are listed here; any others are filtered out of
                // this view.
                val topDisclaimers = uiModel.disclaimers.filter { it.position == DisclaimerPosition.TOP }
                if (topDisclaimers.isNotEmpty()) {
                    // remember(viewModel) keeps one close callback across recompositions, so it is
                    // rebuilt only if the view model instance changes.
                    DisclaimersList(
                        disclaimer = topDisclaimers,
                        onClose = remember(viewModel) { DismissDisclaimerReference(viewModel) },
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    )
                }
                // The filter button calls onClose, so opening the filters is handed back to the
                // host rather than to the view model.
                if (showFilter) {
                    MedalistsBySportToolbarItem(isActive = uiModel.filterApplied, onFilterButtonClicked = onClose)
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(OlympicsResultsTheme.colors.neutral._100),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // An empty table shows the no-results message in place of both header and
                    // table, so the header never sits above an empty list.
                    if (uiModel.expandableMedalsItemsModel.content.isEmpty()) {
                        EmptyItem(
                            title = UiLabelKey.MSG_MEDALISTS_BY_SPORT_FILTER_NO_RESULTS_LINE_1,
                            subtitle = UiLabelKey.MSG_MEDALISTS_BY_SPORT_FILTER_NO_RESULTS_LINE_2,
                        )
                    } else {
                        Column {
                            if (showHeader) {
                                MedalistsBySportHeader()
                            }
                            // Node selection goes to onMedalistInfoClicked. The row content gets
                            // selectedEvent, so a row can set it and start the showResults effect
                            // above.
                            ExpandableTable(
                                uiModel = uiModel.expandableMedalsItemsModel,
                                listState = listState,
                                footer = MedalistsBySportContent(uiModel, uiModel.filterApplied, uiModel.isLoading),
                                onNodeSelect = viewModel::onMedalistInfoClicked,
                                rowView = ListNodeContent(viewModel, viewManager, selectedEvent),
                            )
                        }
                    }
                }
            }
        },
    )
}
