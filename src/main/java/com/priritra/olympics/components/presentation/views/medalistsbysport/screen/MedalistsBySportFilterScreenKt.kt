/*
 * Builds the medalists-by-sport filter screen in Compose: a header, a scrollable column of filter
 * selectors with an expand-all switch, a footer with apply and reset buttons, and an overlay of
 * opened panels drawn on top. The entry composable obtains the view model, collects its list of
 * opened panels, and sends every interaction raised by the content through a ThrottledItemHandler
 * before it reaches the view model. The private composables below hold no state of their own: they
 * read the filter ui model and emit MedalistsBySportInteraction values, and leaving the screen
 * goes through the separate onDismiss callback.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.mocks.components.MockFilters2
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistsBySportFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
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
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Entry point. The onInteraction it receives is given to the view model as a listener, while the
 * content's own interactions go through the throttle handler built inside BaseScreen.
 */
@Composable
fun MedalistsBySportFilterScreen(
    onInteraction: (MedalistsInteraction) -> Unit,
    onDismiss: () -> Unit
) {
    // The Compose viewModel call returns the instance already held by the current
    // ViewModelStoreOwner and uses the factory only when none exists yet, so recomposition does
    // not recreate it; no creation extras are passed.
    val viewModel: MedalistsBySportViewModel = viewModel(
        factory = ServiceLocator.getNavigator().getFactory(MedalistsBySportViewModel::class.java),
        extras = CreationExtras.Empty
    )
    // Runs on each composition of this body, handing the view model whatever onInteraction this
    // call received.
    viewModel.registerInteractionListener(onInteraction)
    // The initial empty list means no panels are opened until the view model's panel stream first
    // emits.
    val panelsState by viewModel.getPanels().collectAsState(initial = emptyList())

    // The lambda receives the MedalistsBySportFilterUiModel that is passed on to the content.
    BaseScreen(viewModel) { filterUiModel ->

        val filterItems = panelsState
        // Search input and option selection are throttled before they reach the view model
        val interactionsToThrottle = listOf(
            MedalistsBySportInteraction.SetSearchValue::class,
            MedalistsBySportInteraction.SelectFilter::class
        )
        // Time of the last handled interaction, kept in a remembered holder so it survives
        // recomposition.
        val throttleState = remember { mutableLongStateOf(0L) }
        // Last interaction seen by the handler, remembered for the same reason, because the
        // handler object itself is rebuilt on every recomposition and must not lose this state.
        val previousInteraction =
            remember { mutableStateOf<Any?>(null) }
        // The list above goes in as bypassThrottlingForClasses, and both timing holders are shared
        // with this handler, which also receives the view model.
        val throttleHandler =
            ThrottledItemHandler(
                debounceIntervalMillis = 300,
                otherItemDebounceMillis = 200,
                bypassThrottlingForClasses = interactionsToThrottle,
                lastClickedItemState = previousInteraction,
                lastClickTimeMillis = throttleState,
                viewModel = viewModel
            )

        // The handler is passed where a (MedalistsBySportInteraction) -> Unit is expected, so
        // every interaction raised by the content, header, footer and panels is routed through it.
        MedalistsBySportFilterContent(
            filterUiModel = filterUiModel,
            panels = filterItems,
            onInteraction = throttleHandler,
            onDismiss = onDismiss
        )
    }
}

/**
 * Preview with mock filter data, no opened panels and no-op callbacks, so it renders without a
 * view model or the service locator.
 */
@MultiPreview
@Composable
private fun MedalistsBySportFilterScreenPreview() {
    MedalistsBySportFilterContent(
        filterUiModel = MockFilters2.medalsBySportFilter,
        panels = emptyList(),
        onInteraction = { _: MedalistsBySportInteraction -> },
        onDismiss = { }
    )
}

/**
 * Stateless layout: a Box whose first child is the main column and whose second is the
 * opened-panels overlay, which Box draws above the column.
 */
@Composable
private fun MedalistsBySportFilterContent(
    filterUiModel: MedalistsBySportFilterUiModel,
    panels: List<Panel>,
    onInteraction: (MedalistsBySportInteraction) -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closing from the header first sends Apply and then dismisses, so leaving this way
            // keeps the current selections rather than discarding them.
            FilterHeader(
                onDismiss = {
                    onInteraction(MedalistsBySportInteraction.Apply)
                    onDismiss()
                }
            )
            // weight(1f) gives the scrollable selector area all height left after the header and
            // footer, which keeps the footer pinned at the bottom of the column.
            FilterMainPanel(
                filterUiModel = filterUiModel,
                modifier = Modifier.weight(1f),
                onInteraction = onInteraction
            )
            // The reset button's enabled flag comes from the footer ui model, not from the
            // selector lists.
            FilterFooter(
                checked = filterUiModel.footerUiModel.isResetFiltersEnabled,
                onInteraction = onInteraction,
                onDismiss = onDismiss
            )
        }
        // Drawn after the column, so any opened panel covers the filter list. The panels shown
        // come from the collected panel list, and their content comes from panelsMap.
        FilterOpenedPanels(
            panelsMap = filterUiModel.panelsMap,
            favorite = filterUiModel.favoriteUiModel,
            vocabulary = createPanelLabels(),
            interactions = createPanelCallbacks(
                onInteraction = onInteraction,
                onDismiss = onDismiss,
            ),
            openedPanels = panels,
        )
    }
}

/**
 * Label keys for the opened panels. The apply label reuses the footer's apply key, so both buttons
 * show the same text.
 */
private fun createPanelLabels(): OpenedPanelsVocabulary {
    return OpenedPanelsVocabulary(
        apply = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_CTA_APPLY_FILTERS,
        clear = UiLabelKey.FILTERS_PANEL_CLEAR_FILTER_LABEL,
        subtitle = UiLabelKey.LABEL_ADD_FILTER_SUBTITLE,
        allLabel = UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_GENERIC,
    )
}

/**
 * Maps each panel callback onto an interaction. onApply sends Apply without dismissing, and
 * onDismiss is passed straight through without Apply, unlike the header. onAllEvents opens the
 * EVENT panel with the chosen option as its filter.
 */
private fun createPanelCallbacks(
    onInteraction: (MedalistsBySportInteraction) -> Unit,
    onDismiss: () -> Unit,
): OpenedPanelsInteractions =
    OpenedPanelsInteractions(
        onApply = { onInteraction(MedalistsBySportInteraction.Apply) },
        onDismiss = onDismiss,
        onSelectFilter = { option -> onInteraction(MedalistsBySportInteraction.SelectFilter(option)) },
        onClose = { onInteraction(MedalistsBySportInteraction.ClosePanel) },
        onFavouritesInteraction = { updatedFavorites ->
            onInteraction(
                MedalistsBySportInteraction.FavouritesInteraction(
                    type = updatedFavorites
                )
            )
        },
        onAllEvents = { option ->
            onInteraction(
                MedalistsBySportInteraction.OpenPanel(
                    selection = CommonFilterType.EVENT,
                    filter = option
                )
            )
        },
        onSetSearchValue = { query ->
            onInteraction(
                MedalistsBySportInteraction.SetSearchValue(
                    value = query
                )
            )
        },
        onResetSearchValue = { onInteraction(MedalistsBySportInteraction.ResetSearchValue) }
    )

/**
 * Footer with two buttons. Apply is always enabled, and it sends Apply and then dismisses. Reset
 * is enabled only when checked is true; it sends Clear and leaves the screen open.
 */
@Composable
private fun FilterFooter(
    checked: Boolean,
    onInteraction: (MedalistsBySportInteraction) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Divider separating the footer from the scrolling content above it.
        HorizontalDivider(color = OlympicsResultsTheme.colors.neutral._200)
        FooterButtons(
            params = FooterButtonsParams(
                primaryButton = FooterButtonParams(
                    vocabulary = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_CTA_APPLY_FILTERS,
                    onClick = {
                        onInteraction(MedalistsBySportInteraction.Apply)
                        onDismiss()
                    },
                    enabled = true
                ),
                secondaryButton = FooterButtonParams(
                    vocabulary = UiLabelKey.CTA_RESET_FILTERS,
                    enabled = checked,
                    onClick = {
                        onInteraction(MedalistsBySportInteraction.Clear)
                    }
                )
            )
        )
    }
}

/**
 * Scrollable column of the four selectors (sports, NOCs, days, categories) followed by the actions
 * section. Each selector shows the temp list from the ui model; tapping it sends OpenPanel with
 * its filter type, and its remove action sends the matching Reset interaction.
 */
@Composable
private fun FilterMainPanel(
    filterUiModel: MedalistsBySportFilterUiModel,
    modifier: Modifier = Modifier,
    onInteraction: (MedalistsBySportInteraction) -> Unit
) {
    // The incoming modifier carries the weight from the parent, so padding and scrolling are
    // chained after it.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FilterSelector(
            filterUiModels = filterUiModel.tempDisciplines,
            panelName = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_SPORTS,
            onClick = {
                onInteraction(MedalistsBySportInteraction.OpenPanel(CommonFilterType.DISCIPLINE))
            },
            onRemoveClick = { onInteraction(MedalistsBySportInteraction.ResetDiscipline) }
        )

        // The only selector given an icon: the NOC flag icon from the theme.
        FilterSelector(
            filterUiModels = filterUiModel.tempNocs,
            panelName = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_NOCS,
            onClick = {
                onInteraction(MedalistsBySportInteraction.OpenPanel(CommonFilterType.NOC))
            },
            onRemoveClick = { onInteraction(MedalistsBySportInteraction.ResetNoc) },
            icon = OlympicsResultsTheme.icons.nocFlagIcon
        )

        // Day values are shown through formatDisplayDate instead of their raw label.
        FilterSelector(
            filterUiModels = filterUiModel.tempDays,
            panelName = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_DAYS,
            onClick = {
                onInteraction(MedalistsBySportInteraction.OpenPanel(CommonFilterType.DAY))
            },
            onRemoveClick = {
                onInteraction(MedalistsBySportInteraction.ResetDay)
            },
            overrideLabel = { value -> formatDisplayDate(value) }
        )

        FilterSelector(
            filterUiModels = filterUiModel.tempCategories,
            panelName = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_CATEGORIES,
            onClick = {
                onInteraction(MedalistsBySportInteraction.OpenPanel(CommonFilterType.CATEGORY))
            },
            onRemoveClick = {
                onInteraction(MedalistsBySportInteraction.ResetCategory)
            }
        )

        // SwitchExpandAll carries isExpandAllActive as read when this lambda was built, which is
        // the switch's value before the toggle, not the new value.
        FilterActions(
            checked = filterUiModel.isExpandAllActive,
            onGroupingsToggle = {
                onInteraction(
                    MedalistsBySportInteraction.SwitchExpandAll(
                        value = filterUiModel.isExpandAllActive
                    )
                )
            }
        )

        // With spacedBy(16.dp), this spacer adds another 16dp gap before its own 16dp height,
        // leaving 32dp below the actions section.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Titled section holding one switch. checked only sets the switch's displayed state, and every
 * toggle calls onGroupingsToggle.
 */
@Composable
private fun FilterActions(checked: Boolean, onGroupingsToggle: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StyledText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = OlympicsResultsTheme.sizes.rowVerticalPadding)
                .semantics {
                    // Marks the title as a heading in the semantics tree, so accessibility
                    // services treat it as a section heading.
                    heading()
                },
            label = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_ACTION_SECTION_TITLE,
            style = OlympicsResultsTheme.typography.sectionTitle,
        )
        // The switch shows checked, and toggling it runs onGroupingsToggle.
        ActionSwitcher(
            label = UiLabelKey.MEDALISTS_BY_SPORT_EXPAND_GROUPINGS_SWITCHER,
            checked = checked,
            onSwitch = onGroupingsToggle
        )
    }
}
