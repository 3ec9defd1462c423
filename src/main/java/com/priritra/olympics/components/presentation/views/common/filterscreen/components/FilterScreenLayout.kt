/*
 * Lays out shared filter screens. FilterScreenLayout stacks a header, a scrolling area for the
 * caller's selectors, a divider and the footer buttons, then draws FilterOpenedPanels over that
 * column inside the same Box. SortingAndGroupingSection is one kind of content for the selector
 * area: sort options as radios, then a grouping switch. The panel state comes from the caller;
 * panelsMap, favorite, vocabulary, interactions and openedPanels pass through to
 * FilterOpenedPanels unchanged.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.FavoriteUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.PanelUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsVocabularyItem
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FilterOpenedPanels
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsInteractions
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.OpenedPanelsVocabulary
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * A filter screen's frame: the header whose close button calls [onClose], the scrolling
 * [selectors], the footer buttons and, drawn last so they cover the rest, the opened panels.
 */
@Composable
internal fun FilterScreenLayout(
    onClose: () -> Unit,
    footer: FooterButtonsParams,
    panelsMap: Map<CommonFilterType, PanelUiModel>,
    favorite: FavoriteUiModel,
    vocabulary: OpenedPanelsVocabulary,
    interactions: OpenedPanelsInteractions,
    openedPanels: List<Panel>,
    selectors: @Composable ColumnScope.() -> Unit,
) {
    // A Box is needed so the opened panels can overlap the column, because later children of a Box
    // are drawn on top of earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            FilterHeader(onDismiss = onClose)
            // weight(1f) gives the selectors all the height left over after the header, divider
            // and footer. As a result only this part scrolls, and the footer stays at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = selectors,
            )
            HorizontalDivider(color = OlympicsResultsTheme.colors.neutral._200)
            FooterButtons(params = footer)
        }
        // This is placed after the Column in the same Box, so whatever it draws sits above the
        // header, the selectors and the footer.
        FilterOpenedPanels(
            panelsMap = panelsMap,
            favorite = favorite,
            vocabulary = vocabulary,
            interactions = interactions,
            openedPanels = openedPanels,
        )
    }
}

/**
 * The sorting choices (one radio each, the selected one checked) under [sortTitle], then the
 * grouping switch under [actionTitle].
 */
@Composable
internal fun <T : MedalsVocabularyItem> SortingAndGroupingSection(
    sortTitle: UiLabelKey,
    sortingTypes: List<T>,
    onSort: (T) -> Unit,
    actionTitle: UiLabelKey,
    switchLabel: UiLabelKey,
    isExpandAllActive: Boolean,
    onSwitch: () -> Unit,
) {
    StyledText(label = sortTitle, style = OlympicsResultsTheme.typography.sectionTitle)
    // Adds one radio per sorting type, in list order. The radio text is the type's value
    // translated through the vocabulary, and a tap passes that type to onSort.
    sortingTypes.forEach { sorting ->
        ActionRadio(
            selected = sorting.isSelected,
            text = ServiceLocator.vocabulary.translate(sorting.value),
            onSelected = { onSort(sorting) },
        )
    }
    StyledText(label = actionTitle, style = OlympicsResultsTheme.typography.sectionTitle)
    // The switch shows isExpandAllActive and calls onSwitch without the new state, so the caller
    // has to flip its own value.
    ActionSwitcher(label = switchLabel, checked = isExpandAllActive, onSwitch = onSwitch)
}
