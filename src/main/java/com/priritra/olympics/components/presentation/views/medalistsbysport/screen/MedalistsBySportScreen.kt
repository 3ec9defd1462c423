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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.injection.medalistsBySportKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.presentation.composables.ExpandableTable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistsBySportScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportViewManager
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.toExtras
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2
import com.priritra.olympics.components.presentation.views.common.DisclaimersList
import com.priritra.olympics.components.presentation.views.common.EmptyItem
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalistsBySportHeader
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalistsBySportToolbarItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The medalists grouped by sport: the toolbar's filter button (shown with showFilter) calls
 * onClose, which asks the host for the filter screen; showHeader adds the table's column header.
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
    val viewManager = remember { MedalistsBySportViewManager(viewGenerator) }
    val viewModel: MedalistsBySportViewModel2 = viewModel(
        factory = ServiceLocator.getNavigator().getFactory(MedalistsBySportViewModel2::class.java),
        extras = withExtra(medalistsBySportKey, toExtras(input, viewManager)),
    )
    val listState = rememberLazyListState()
    val selectedEvent = remember { mutableStateOf<MedalsEventBySportEntity?>(null) }

    // A new non-null input is pushed to the existing view model; null keeps its filters.
    LaunchedEffect(input) {
        input?.let { viewModel.openWithFilters(it) }
    }
    LaunchedEffect(Unit) {
        viewModel.setOnInteractionListener(onInteraction)
    }

    BaseScreen(
        viewModel = viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = { error ->
            OlympicsResultsTheme.views.failureScreen(FailureViewExtras(error) { viewModel.retry() })
        },
    ) { uiModel: MedalistsBySportScreenUiModel ->
        val topDisclaimers = uiModel.disclaimers.filter { it.position == DisclaimerPosition.TOP }
        if (topDisclaimers.isNotEmpty()) {
            DisclaimersList(
                disclaimer = topDisclaimers,
                onClose = DismissDisclaimerReference(viewModel),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
        if (showFilter) {
            MedalistsBySportToolbarItem(isActive = uiModel.filterApplied, onFilterButtonClicked = onClose)
        }
        LaunchedEffect(uiModel.scrollToTop, ScrollToTopEffect(uiModel, listState, viewModel))
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(OlympicsResultsTheme.colors.neutral._100),
            contentAlignment = Alignment.TopStart,
        ) {
            if (uiModel.expandableMedalsItemsModel.content.isEmpty()) {
                EmptyItem(
                    title = UiLabelKey.MSG_MEDALISTS_BY_SPORT_FILTER_NO_RESULTS_LINE_1,
                    subtitle = UiLabelKey.MSG_MEDALISTS_BY_SPORT_FILTER_NO_RESULTS_LINE_2,
                )
            } else {
                Column {
                    if (showHeader) MedalistsBySportHeader()
                    ExpandableTable<MedalistsBySportExpandableTableUiModel>(
                        uiModel = uiModel.expandableMedalsItemsModel,
                        listState = listState,
                        footer = MedalistsBySportContent(uiModel, uiModel.filterApplied, uiModel.isLoading),
                        onNodeSelect = viewModel::onMedalistInfoClicked,
                        rowView = ListNodeContent(viewModel, viewManager, selectedEvent),
                    )
                }
            }
            // The overlay keeps the previous content visible under it while a reload runs.
            if (uiModel.isLoading) {
                Box(
                    modifier = Modifier.background(OlympicsResultsTheme.colors.neutral._100.copy(alpha = 0.8f)),
                    contentAlignment = Alignment.Center,
                ) {
                    OlympicsResultsTheme.views.loaderScreen()
                }
            }
        }
    }
}
