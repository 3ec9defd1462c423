/*
 * Shows the medals table filter sheet and sends each user action through a throttling callback to
 * MedalsTableViewModel. The view model comes from the navigator's factory with empty extras and no
 * key. Its interaction listener is set to onEvent, and its opened panels are collected as state
 * beside BaseScreen's filter model. MedalsTableFilterContent turns every selector, footer button
 * and panel callback into one MedalsTableAction. Closing and the primary button apply first, then
 * dismiss.
 */
package com.priritra.olympics.components.presentation.views.medalstable.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalsTableFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableAction
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterScreenLayout
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterSelector
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonsParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.SortingAndGroupingSection
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsInteractions
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsVocabulary
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The medals table filter screen: the filter view model's selectors, sorting and grouping switch;
 * what the user applies reaches the host through [onEvent] (the view model's events).
 */
@Composable
fun medalsTableFilterScreen(
    onEvent: (MedalsTableEvent) -> Unit,
    onDimiss: () -> Unit,
) {
    // A local alias; everything below refers to onDismiss.
    val onDismiss = onDimiss
    // Without a key, calls in the same ViewModelStoreOwner return the one MedalsTableViewModel
    // stored there, so the sheet picks up the filter state that instance already holds.
    val viewModel: MedalsTableViewModel = viewModel(
        factory = ServiceLocator.getNavigator().getFactory(MedalsTableViewModel::class.java),
        extras = CreationExtras.Empty,
    )
    // Executed on each recomposition of this function, so the listener is always the latest
    // onEvent.
    viewModel.setInteractionListener(onEvent)
    // Empty until the first emission, so no panel is shown open before the view model reports one.
    val panelsState by viewModel.getPanels().collectAsState(initial = emptyList())

    BaseScreen(viewModel) { filterUiModel ->
        // Search typing and option selection are forwarded at once; other actions are throttled.
        val lastSelected = remember { mutableStateOf<MedalsTableAction?>(null) }
        // Remembered within the success content: the last action and its emit time survive
        // recomposition, and reset to null and 0 if that content leaves composition.
        val lastSelectionTime = remember { mutableLongStateOf(0L) }
        // Repeating the same action is held to 300 ms apart and switching to another action to 200
        // ms. SetSearchValue and SelectFilter are listed as immediate, and the callback keeps its
        // bookkeeping in the two remembered states.
        val handler = ThrottledMedalsCallback(
            sameActionIntervalMillis = 300,
            otherActionIntervalMillis = 200,
            immediateActionTypes = listOf(MedalsTableAction.SetSearchValue::class, MedalsTableAction.SelectFilter::class),
            lastActionState = lastSelected,
            lastEmitTimeState = lastSelectionTime,
            viewModel = viewModel,
        )
        // The callback stands in for (MedalsTableAction) -> Unit, so all actions from the content
        // pass through it before reaching the view model.
        MedalsTableFilterContent(filterUiModel, panelsState, handler, onDismiss)
    }
}

/**
 * Only wires filterUiModel into the shared layout. Every control emits a MedalsTableAction and
 * none of them changes the model directly.
 */
@Composable
private fun MedalsTableFilterContent(
    filterUiModel: MedalsTableFilterUiModel,
    panels: List<Panel>,
    onAction: (MedalsTableAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // Closing and the primary button send Apply and then onDismiss, so pending choices are kept
    // either way. Reset sends Clear and stays open, and a panel's onApply applies without
    // dismissing.
    FilterScreenLayout(
        onClose = {
            onAction(MedalsTableAction.Apply)
            onDismiss()
        },
        footer = FooterButtonsParams(
            primaryButton = FooterButtonParams(
                vocabulary = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_CTA_APPLY_FILTERS,
                onClick = {
                    onAction(MedalsTableAction.Apply)
                    onDismiss()
                },
                enabled = true,
            ),
            secondaryButton = FooterButtonParams(
                vocabulary = UiLabelKey.CTA_RESET_FILTERS,
                onClick = { onAction(MedalsTableAction.Clear) },
                enabled = filterUiModel.footerUiModel.isResetFiltersEnabled,
            ),
        ),
        panelsMap = filterUiModel.panelsMap,
        favorite = filterUiModel.favoriteUiModel,
        vocabulary = OpenedPanelsVocabulary(
            apply = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_CTA_APPLY_FILTERS,
            clear = UiLabelKey.FILTERS_PANEL_CLEAR_FILTER_LABEL,
            subtitle = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_SUBTITLE,
            allLabel = UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_GENERIC,
        ),
        interactions = OpenedPanelsInteractions(
            onApply = { onAction(MedalsTableAction.Apply) },
            onDismiss = onDismiss,
            onSelectFilter = { option -> onAction(MedalsTableAction.SelectFilter(option)) },
            onClose = { onAction(MedalsTableAction.ClosePanel) },
            onFavouritesInteraction = { type -> onAction(MedalsTableAction.FavouritesInteraction(type)) },
            onAllEvents = { option -> onAction(MedalsTableAction.OpenPanel(CommonFilterType.EVENT, option)) },
            onSetSearchValue = { value -> onAction(MedalsTableAction.SetSearchValue(value)) },
            onResetSearchValue = { onAction(MedalsTableAction.ResetSearchValue) },
        ),
        openedPanels = panels,
    ) {
        // Tapping opens the DISCIPLINE panel; removing resets only the discipline choice.
        FilterSelector(
            filterUiModels = filterUiModel.tempDisciplines,
            panelName = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_SPORTS,
            onClick = { onAction(MedalsTableAction.OpenPanel(CommonFilterType.DISCIPLINE)) },
            onRemoveClick = { onAction(MedalsTableAction.ResetDiscipline) },
        )
        // NOC selector, drawn with nocFlagIcon as its icon; remove resets only the NOC choice.
        FilterSelector(
            filterUiModels = filterUiModel.tempNocs,
            panelName = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_NOCS,
            onClick = { onAction(MedalsTableAction.OpenPanel(CommonFilterType.NOC)) },
            onRemoveClick = { onAction(MedalsTableAction.ResetNoc) },
            icon = OlympicsResultsTheme.icons.nocFlagIcon,
        )
        // Categories take the place the medalists sheet gives to genders and days: the selector
        // opens the CATEGORY panel or resets only the category.
        FilterSelector(
            filterUiModels = filterUiModel.tempCategories,
            panelName = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_CATEGORIES,
            onClick = { onAction(MedalsTableAction.OpenPanel(CommonFilterType.CATEGORY)) },
            onRemoveClick = { onAction(MedalsTableAction.ResetCategory) },
        )
        // onSwitch sends isExpandAllActive as read when the sheet was composed, the state before
        // the tap, not its negation.
        SortingAndGroupingSection(
            sortTitle = UiLabelKey.MEDAL_TABLE_SORT_BY_LABEL,
            sortingTypes = filterUiModel.sortingTypes,
            onSort = { sorting -> onAction(MedalsTableAction.SelectSorting(sorting)) },
            actionTitle = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_ACTION_SECTION_TITLE,
            switchLabel = UiLabelKey.MEDAL_TABLE_EXPAND_GROUPINGS_SWITCHER,
            isExpandAllActive = filterUiModel.isExpandAllActive,
            onSwitch = { onAction(MedalsTableAction.SwitchExpandAll(filterUiModel.isExpandAllActive)) },
        )
    }
}
