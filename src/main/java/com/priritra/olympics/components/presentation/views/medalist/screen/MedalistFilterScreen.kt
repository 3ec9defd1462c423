package com.priritra.olympics.components.presentation.views.medalist.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.ActionRadio
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.ActionSwitcher
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterHeader
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterSelector
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtons
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonsParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.formatDisplayDate
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FilterOpenedPanels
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
    val viewModel: MedalistViewModel = viewModel(
        factory = ServiceLocator.getNavigator().getFactory(MedalistViewModel::class.java),
        extras = CreationExtras.Empty,
    )
    viewModel.bindInteraction(onAction)
    val panelsState by viewModel.getPanels().collectAsState(initial = emptyList())

    BaseScreen(viewModel) { filterUiModel ->
        // Search typing and option selection are forwarded at once; other actions are throttled.
        val lastSelected = remember { mutableStateOf<MedalistAction?>(null) }
        val lastSelectionTime = remember { mutableLongStateOf(0L) }
        val handler = ThrottledSelectionHandler(
            sameItemDelayMs = 300,
            otherItemDelayMs = 200,
            instantTypes = listOf(MedalistAction.SetSearchValue::class, MedalistAction.SelectFilter::class),
            lastSelected = lastSelected,
            lastSelectionTime = lastSelectionTime,
            viewModel = viewModel,
        )
        MedalistFilterContent(filterUiModel, panelsState, handler, onDismiss)
    }
}

@Composable
private fun MedalistFilterContent(
    filterUiModel: MedalistFilterUiModel,
    panels: List<Panel>,
    onAction: (MedalistAction) -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            FilterHeader(onDismiss = {
                onAction(MedalistAction.Apply)
                onDismiss()
            })
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                FilterSelector(
                    filterUiModels = filterUiModel.tempDisciplines,
                    panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_SPORTS,
                    onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.DISCIPLINE)) },
                    onRemoveClick = { onAction(MedalistAction.ResetDiscipline) },
                )
                FilterSelector(
                    filterUiModels = filterUiModel.tempNocs,
                    panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_NOCS,
                    onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.NOC)) },
                    onRemoveClick = { onAction(MedalistAction.ResetNoc) },
                    icon = OlympicsResultsTheme.icons.nocFlagIcon,
                )
                FilterSelector(
                    filterUiModels = filterUiModel.tempGenders,
                    panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_GENDERS,
                    onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.GENDER)) },
                    onRemoveClick = { onAction(MedalistAction.ResetGender) },
                )
                FilterSelector(
                    filterUiModels = filterUiModel.tempDays,
                    panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_DAYS,
                    onClick = { onAction(MedalistAction.OpenPanel(CommonFilterType.DAY)) },
                    onRemoveClick = { onAction(MedalistAction.ResetDay) },
                    overrideLabel = { value -> formatDisplayDate(value) },
                )
                StyledText(
                    label = UiLabelKey.MEDALISTS_SORT_BY_LABEL,
                    style = OlympicsResultsTheme.typography.sectionTitle,
                )
                filterUiModel.sortingTypes.forEach { sorting ->
                    ActionRadio(
                        selected = sorting.isSelected,
                        text = ServiceLocator.vocabulary.translate(sorting.value),
                        onSelected = { onAction(MedalistAction.SelectSorting(sorting)) },
                    )
                }
                StyledText(
                    label = UiLabelKey.MEDALISTS_FILTERS_PANEL_ACTION_SECTION_TITLE,
                    style = OlympicsResultsTheme.typography.sectionTitle,
                )
                ActionSwitcher(
                    label = UiLabelKey.MEDALISTS_EXPAND_GROUPINGS_SWITCHER,
                    checked = filterUiModel.isExpandAllActive,
                    onSwitch = { onAction(MedalistAction.SwitchExpandAll(filterUiModel.isExpandAllActive)) },
                )
            }
            HorizontalDivider(color = OlympicsResultsTheme.colors.neutral._200)
            FooterButtons(
                params = FooterButtonsParams(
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
            )
        }
        // Drawn last, so an opened panel covers the selectors and the footer.
        FilterOpenedPanels(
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
        )
    }
}
