/*
 * Shows the medalists filter sheet and routes each user action through a throttling handler to
 * MedalistViewModel. The view model comes from the navigator's factory with empty extras and no
 * key. Its interaction callback is bound to onAction, and its opened panels are collected as state
 * next to BaseScreen's filter model. MedalistFilterContent maps every selector, footer button and
 * panel callback to one MedalistAction, and closing the sheet or pressing the primary button both
 * apply before dismissing.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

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
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterScreenLayout
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterSelector
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonsParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.SortingAndGroupingSection
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.formatDisplayDate
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsInteractions
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsVocabulary
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The medalists filter screen: the filter view model's selectors, sorting and grouping switch;
 * what the user applies reaches the host through [onAction] (the view model's interactions).
 */
@Composable
fun MedalistFilterScreen(
    onAction: (MedalistInteraction) -> Unit,
    onDismiss: () -> Unit,
) {
    // With no key and empty extras, every call in the same ViewModelStoreOwner gets the one
    // MedalistViewModel stored there, so this sheet reads whatever filter state that instance
    // already holds.
    val viewModel: MedalistViewModel = viewModel(
        factory = ServiceLocator.getNavigator().getFactory(MedalistViewModel::class.java),
        extras = CreationExtras.Empty,
    )
    // Runs on every recomposition of this function, so the view model is always bound to the
    // latest onAction lambda.
    viewModel.bindInteraction(onAction)
    // Starts as an empty list, so no panel is drawn open before the view model emits its first
    // list.
    val panelsState by viewModel.getPanels().collectAsState(initial = emptyList())

    BaseScreen(viewModel) { filterUiModel ->
        // Search typing and option selection are forwarded at once; other actions are throttled.
        val lastSelected = remember { mutableStateOf<MedalistAction?>(null) }
        // Remembered inside the success content: the last action and its time persist across
        // recompositions, and both start over at null and 0 when that content leaves and re-enters
        // composition.
        val lastSelectionTime = remember { mutableLongStateOf(0L) }
        // A repeat of the same action is held to 300 ms and a different action to 200 ms. The
        // handler reads and writes the two remembered states and is given the view model as its
        // target.
        val handler = ThrottledSelectionHandler(
            sameItemDelayMs = 300,
            otherItemDelayMs = 200,
            instantTypes = listOf(MedalistAction.SetSearchValue::class, MedalistAction.SelectFilter::class),
            lastSelected = lastSelected,
            lastSelectionTime = lastSelectionTime,
            viewModel = viewModel,
        )
        // The handler is passed where a (MedalistAction) -> Unit is expected, so every action
        // raised by the content goes through it.
        MedalistFilterContent(filterUiModel, panelsState, handler, onDismiss)
    }
}

/**
 * Maps filterUiModel onto the shared filter layout. Each control only emits a MedalistAction and
 * never changes filterUiModel itself.
 */
@Composable
private fun MedalistFilterContent(
    filterUiModel: MedalistFilterUiModel,
    panels: List<Panel>,
    onAction: (MedalistAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // Closing and the primary button both send Apply before onDismiss, so pending choices are
    // applied either way. Reset sends Clear and leaves the sheet open, and the panel's own onApply
    // applies without dismissing.
    FilterScreenLayout(
        onClose = {
            onAction(MedalistAction.Apply)
            onDismiss()
        },
        footer = FooterButtonsParams(
            primaryButton = FooterButtonParams(
                vocabulary = UiLabelKey.MEDALISTS_FILTERS_PANEL_CTA_APPLY_FILTERS,
                onClick = {
                    onAction(MedalistAction.Apply)
                    onDismiss()
                },
                enabled = true,
            ),
            secondaryButton = FooterButtonParams(
                vocabulary = UiLabelKey.CTA_RESET_FILTERS,
                onClick = { onAction(MedalistAction.Clear) },
                enabled = filterUiModel.footerUiModel.isResetFiltersEnabled,
            ),
        ),
        panelsMap = filterUiModel.panelsMap,
        favorite = filterUiModel.favoriteUiModel,
        vocabulary = OpenedPanelsVocabulary(
            apply = UiLabelKey.MEDALISTS_FILTERS_PANEL_CTA_APPLY_FILTERS,
            clear = UiLabelKey.FILTERS_PANEL_CLEAR_FILTER_LABEL,
            subtitle = UiLabelKey.MEDALISTS_FILTERS_PANEL_SUBTITLE,
            allLabel = UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_GENERIC,
        ),
        interactions = OpenedPanelsInteractions(
            onApply = { onAction(MedalistAction.Apply) },
            onDismiss = onDismiss,
            onSelectFilter = { option -> onAction(MedalistAction.SelectFilter(option)) },
            onClose = { onAction(MedalistAction.ClosePanel) },
            onFavouritesInteraction = { type -> onAction(MedalistAction.FavouritesInteraction(type)) },
            onAllEvents = { option -> onAction(MedalistAction.OpenPanel(CommonFilterType.EVENT, option)) },
            onSetSearchValue = { value -> onAction(MedalistAction.SetSearchValue(value)) },
            onResetSearchValue = { onAction(MedalistAction.ResetSearchValue) },
        ),
        openedPanels = panels,
    ) {
        // Tapping opens the DISCIPLINE panel; removing resets only the discipline choice, leaving
        // NOC, gender and day untouched.
        FilterSelector(
            filterUiModels = filterUiModel.tempDisciplines,
            panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_SPORTS,
            onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.DISCIPLINE)) },
            onRemoveClick = { onAction(MedalistAction.ResetDiscipline) },
        )
        // Same pattern for NOCs, with nocFlagIcon passed as the selector icon.
        FilterSelector(
            filterUiModels = filterUiModel.tempNocs,
            panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_NOCS,
            onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.NOC)) },
            onRemoveClick = { onAction(MedalistAction.ResetNoc) },
            icon = OlympicsResultsTheme.icons.nocFlagIcon,
        )
        // Gender selector: opens the GENDER panel or resets just the gender choice.
        FilterSelector(
            filterUiModels = filterUiModel.tempGenders,
            panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_GENDERS,
            onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.GENDER)) },
            onRemoveClick = { onAction(MedalistAction.ResetGender) },
        )
        // Day values are shown through formatDisplayDate, while OpenPanel and ResetDay work on the
        // day filter as a whole, not on the formatted text.
        FilterSelector(
            filterUiModels = filterUiModel.tempDays,
            panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_DAYS,
            onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.DAY)) },
            onRemoveClick = { onAction(MedalistAction.ResetDay) },
            overrideLabel = { value -> formatDisplayDate(value) },
        )
        // onSwitch passes isExpandAllActive as read from filterUiModel at composition, that is the
        // state the switch shows before the tap, not a negated value.
        SortingAndGroupingSection(
            sortTitle = UiLabelKey.MEDALISTS_SORT_BY_LABEL,
            sortingTypes = filterUiModel.sortingTypes,
            onSort = { sorting -> onAction(MedalistAction.SelectSorting(sorting)) },
            actionTitle = UiLabelKey.MEDALISTS_FILTERS_PANEL_ACTION_SECTION_TITLE,
            switchLabel = UiLabelKey.MEDALISTS_EXPAND_GROUPINGS_SWITCHER,
            isExpandAllActive = filterUiModel.isExpandAllActive,
            onSwitch = { onAction(MedalistAction.SwitchExpandAll(filterUiModel.isExpandAllActive)) },
        )
    }
}
