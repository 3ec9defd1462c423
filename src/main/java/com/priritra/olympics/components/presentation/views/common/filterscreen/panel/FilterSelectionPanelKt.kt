/*
 * Renders a full-height filter panel: a header with an optional search bar, then a lazy list built
 * by populateFilterList. FilterSelectionPanel works out the "actual" option and whether a search
 * is active, and passes both to the list builder. While no search text is entered, the list begins
 * with an optional favourites section and an "all" radio row. The ActualFilterItemUiModel rows
 * always follow. Selections go back through parameters.onClick, and the "all" row passes null.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.ActualFilterItemUiModel
import com.priritra.olympics.components.presentation.uimodels.DefaultFilterItemUiModel
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.ActionRadio
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

@Composable
internal fun FilterSelectionPanel(
    parameters: FiltersPanelParameters,
    searchBarParameters: SearchBarParameters?
) {
    // Picks the first option whose isKnownVariant is false. If the list is empty or every option
    // is a known variant, this is null, and the radio shows unselected with empty text.
    val actualOption = parameters.list.firstOrNull { !it.isKnownVariant }
    // A null SearchBarParameters, a null value or an empty value all count as inactive; only
    // non-empty text makes this true.
    val isSearchActive = searchBarParameters?.searchValue?.isNotEmpty() == true
    val listState = rememberLazyListState()

    // Scroll back to the top while no search is active
    LaunchedEffect(isSearchActive) {
        // The effect runs again only when isSearchActive changes. Clearing the search puts the
        // favourites section and the "all" row back above the items, so scrolling to index 0
        // brings them into view.
        if (parameters.favouritesParams != null && !isSearchActive) {
            listState.scrollToItem(0)
        }
    }
    // singleColorBackground selects neutral._100; otherwise the panel uses neutral._150.
    val backgroundColor =
        if (parameters.singleColorBackground) OlympicsResultsTheme.colors.neutral._100 else OlympicsResultsTheme.colors.neutral._150
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderFilterPanel(parameters.title, searchBarParameters)
        // This is the same listState that the effect above scrolls.
        LazyColumn(modifier = Modifier, state = listState) {
            populateFilterList(parameters, isSearchActive, actualOption)
        }
    }
}

private fun LazyListScope.populateFilterList(
    parameters: FiltersPanelParameters,
    isSearchActive: Boolean,
    actualOption: SelectableOption?
) {
    // Favourites need both a FavouritesParams and no active search.
    if (parameters.favouritesParams != null && !isSearchActive) {
        favouritesSection(
            parameters.favouritesParams,
            parameters.onClick,
            onAllEventsClick = parameters.onAllEventsClick
        )
    }
    if (!isSearchActive) {
        // The label, radio and divider share one item, so they scroll and recompose as a single
        // unit.
        item {
            StyledText(
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                    .clearAndSetSemantics { },
                label = parameters.allLabel,
                style = OlympicsResultsTheme.typography.selectedText.copy(
                    color = OlympicsResultsTheme.colors.primaryIconOrText
                )
            )
            // Both the selected state and the text style follow actualOption?.isSelected. For
            // example, a null option gives an unselected radio in defaultText.
            ActionRadio(
                modifier = Modifier
                    .heightIn(min = OlympicsResultsTheme.sizes.filterItemHeight)
                    .padding(horizontal = 24.dp),
                selected = (actualOption?.isSelected == true),
                text = actualOption?.label ?: "",
                spacing = 16.dp,
                style = if (actualOption?.isSelected == true) OlympicsResultsTheme.typography.selectedText else OlympicsResultsTheme.typography.defaultText,
                onSelected = { parameters.onClick(null) })
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .background(OlympicsResultsTheme.colors.neutral._200)
            )
        }
    }
    // Only ActualFilterItemUiModel entries become rows, and other SelectableOption kinds are
    // dropped. This builder does not filter rows by search text.
    val items = parameters.list.filterIsInstance<ActualFilterItemUiModel>()
    for (filterItem in items) {
        // Each row is its own item with no key, so Compose tracks rows by position.
        item {
            FilterItem(
                item = filterItem,
                selected = filterItem.isSelected,
                onCheckboxClick = { parameters.onClick(filterItem) },
                onAllEventsClick = { parameters.onAllEventsClick(filterItem) }
            )
        }
    }
}

@MultiPreview
@Composable
fun DailyScheduleFilterScreenPreview() {
    // Only the ActualFilterItemUiModel entry becomes a row; the DefaultFilterItemUiModel is
    // skipped by the type filter.
    val predefinedOptions: List<SelectableOption> = listOf(
        DefaultFilterItemUiModel("Default", true),
        ActualFilterItemUiModel("actual", "Selected")
    )
    // The 400dp Box bounds the panel's fillMaxSize column in the preview.
    Box(modifier = Modifier.height(400.dp), contentAlignment = Alignment.TopStart) {
        // The empty search value keeps search inactive, so the preview renders both the favourites
        // section, built from an empty logged-out list, and the "all" row.
        FilterSelectionPanel(
            parameters = FiltersPanelParameters(
                UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE.get(),
                UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_GENERIC,
                FavouritesParams(
                    userLoggedInType = UserLoggedInType.LOGGED_OUT,
                    list = emptyList(),
                    title = UiLabelKey.FAV_DROPDOWN_FAV_SPORTS_TITLE,
                    emptyListVocabulary = UiLabelKey.FAV_DROPDOWN_FAV_SPORTS_TITLE,
                    onCtaClick = { }
                ),
                predefinedOptions,
                onClick = { }
            ),
            searchBarParameters = SearchBarParameters("")
        )
    }
}
