/*
 * Hosts the daily schedule filter screen. DailyScheduleFilterScreen obtains the
 * DailyScheduleViewModel, registers the caller's event callback and collects the opened panels. It
 * then lets BaseScreen show either a loader or FilterContent with the loaded model. FilterContent
 * turns every tap into a DailyScheduleAction and hands it to handleAction, so all filter state
 * changes happen in the view model and come back as a new model. The selectors, switches and
 * footer sit in a column, and FilterOpenedPanels is drawn over that column inside the same Box.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.DailyScheduleFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleAction
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FilterSelector
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtons
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonsParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FilterOpenedPanels
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsInteractions
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsVocabulary
import com.priritra.olympics.components.presentation.views.dailyschedule.components.filtercomponents.ActionsView
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The daily schedule's filter screen: the sport, NOC and venue selectors (each opens its panel), the
 * schedule switches, apply/reset, and the filter panels the view model has opened on top.
 */
@Composable
fun DailyScheduleFilterScreen(
    onEvent: (DailyScheduleEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // The factory comes from the navigator. viewModel returns the same instance for the same owner
    // across recompositions, so filter state survives while this screen is shown.
    val viewModel: DailyScheduleViewModel = viewModel(
        factory = ServiceLocator.getNavigator().getFactory(DailyScheduleViewModel::class.java),
        extras = CreationExtras.Empty
    )
    // Keyed on Unit, so registration runs once when the screen enters composition; a different
    // onEvent passed in later is not registered again.
    LaunchedEffect(Unit) {
        viewModel.registerOnInteraction(onEvent)
    }
    // Until the panels flow emits, the list is empty and no panel is drawn.
    val panels by viewModel.getPanels().collectAsState(initial = emptyList())

    // BaseScreen receives the theme's loader as loadingContent and passes the loaded model into
    // the lambda; handleAction is passed as a method reference.
    BaseScreen(viewModel, loadingContent = OlympicsResultsTheme.views.loaderScreen) { filterUiModel ->
        FilterContent(filterUiModel, panels, viewModel::handleAction, onDismiss)
    }
}

/**
 * Draws the filter form for one model and reports each interaction as an action. It holds no
 * state, so what it shows changes only when a new model or a new panel list arrives.
 */
@Composable
internal fun FilterContent(
    dailyScheduleFilterConfig: DailyScheduleFilterUiModel,
    selectedFilters: List<Panel>,
    onDailyScheduleFilterChange: (DailyScheduleAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // The switch lambdas below read their current values from this model.
    val actions = dailyScheduleFilterConfig.actionsUiModel
    // The Box lets the opened panels overlap the form column.
    Box(modifier = Modifier.fillMaxSize().background(OlympicsResultsTheme.colors.neutral._100)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Each selector shows its temporary selection, sends OpenPanel with its filter type
            // when tapped, and sends its own reset action when cleared. Only the NOC selector has
            // a flag icon.
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                FilterSelector(
                    dailyScheduleFilterConfig.tempDisciplines, UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_SPORTS,
                    { onDailyScheduleFilterChange(DailyScheduleAction.OpenPanel(CommonFilterType.DISCIPLINE)) },
                    { onDailyScheduleFilterChange(DailyScheduleAction.ResetDiscipline) },
                )
                FilterSelector(
                    dailyScheduleFilterConfig.tempNocs, UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_NOCS,
                    { onDailyScheduleFilterChange(DailyScheduleAction.OpenPanel(CommonFilterType.NOC)) },
                    { onDailyScheduleFilterChange(DailyScheduleAction.ResetNoc) },
                    icon = OlympicsResultsTheme.icons.nocFlagIcon,
                )
                FilterSelector(
                    dailyScheduleFilterConfig.tempVenues, UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_VENUES,
                    { onDailyScheduleFilterChange(DailyScheduleAction.OpenPanel(CommonFilterType.VENUE)) },
                    { onDailyScheduleFilterChange(DailyScheduleAction.ResetVenue) },
                )
            }
            // The show-results, expand-all and live-results switches send the negation of the
            // value in the model on screen, while the local time switch forwards the value it is
            // given. weight(1f) gives this view the height left between the selectors and the
            // footer.
            ActionsView(
                actionsUiModel = actions,
                onShowResultsSwitch = { onDailyScheduleFilterChange(DailyScheduleAction.SwitchShowResults(!actions.isShowResultsActive)) },
                onExpandAllSwitch = { onDailyScheduleFilterChange(DailyScheduleAction.SwitchExpandAll(!actions.isExpandAllActive)) },
                onLocalTimeSwitch = { onDailyScheduleFilterChange(DailyScheduleAction.SwitchTimeFilter(it)) },
                onLiveResultsSwitch = { onDailyScheduleFilterChange(DailyScheduleAction.SwitchLiveResults(!actions.isLiveResultsActive)) },
                modifier = Modifier.weight(1f),
            )
            // Clear sends Clear and leaves the screen open.
            FooterButtons(
                params = FooterButtonsParams(
                    primaryButton = FooterButtonParams(
                        UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_CTA_APPLY_FILTERS,
                        {
                            // Apply is sent before onDismiss, so the view model receives the
                            // action before the caller closes the screen.
                            onDailyScheduleFilterChange(DailyScheduleAction.Apply)
                            onDismiss()
                        },
                        true
                    ),
                    secondaryButton = FooterButtonParams(
                        UiLabelKey.FILTERS_PANEL_CLEAR_FILTERS_LABEL,
                        { onDailyScheduleFilterChange(DailyScheduleAction.Clear) },
                        true
                    ),
                )
            )
        }
        // Drawn last in the Box, so open panels cover the form. Apply, dismiss and close inside a
        // panel all send the same ClosePanel action, while onAllEvents opens the EVENT panel with
        // the value it is given. Search changes go through SetSearchValue and ResetSearchValue.
        FilterOpenedPanels(
            panelsMap = dailyScheduleFilterConfig.panelsMap,
            favorite = dailyScheduleFilterConfig.favoriteUiModel,
            vocabulary = OpenedPanelsVocabulary(
                apply = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_CTA_APPLY_FILTERS,
                clear = UiLabelKey.FILTERS_PANEL_CLEAR_FILTER_LABEL,
                subtitle = UiLabelKey.LABEL_ADD_FILTER_SUBTITLE,
                allLabel = UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_GENERIC,
            ),
            interactions = OpenedPanelsInteractions(
                onApply = { onDailyScheduleFilterChange(DailyScheduleAction.ClosePanel) },
                onDismiss = { onDailyScheduleFilterChange(DailyScheduleAction.ClosePanel) },
                onSelectFilter = { onDailyScheduleFilterChange(DailyScheduleAction.SelectFilter(it)) },
                onClose = { onDailyScheduleFilterChange(DailyScheduleAction.ClosePanel) },
                onFavouritesInteraction = { onDailyScheduleFilterChange(DailyScheduleAction.FavouritesInteraction(it)) },
                onAllEvents = { onDailyScheduleFilterChange(DailyScheduleAction.OpenPanel(CommonFilterType.EVENT, it)) },
                onSetSearchValue = { onDailyScheduleFilterChange(DailyScheduleAction.SetSearchValue(it)) },
                onResetSearchValue = { onDailyScheduleFilterChange(DailyScheduleAction.ResetSearchValue) },
            ),
            openedPanels = selectedFilters,
        )
    }
}
