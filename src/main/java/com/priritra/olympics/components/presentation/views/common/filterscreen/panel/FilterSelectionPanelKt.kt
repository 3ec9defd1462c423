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
fun FilterSelectionPanel(
    parameters: FiltersPanelParameters,
    searchBarParameters: SearchBarParameters?
) {
    // The "All" row's option is the first entry that is not a known variant; null when every entry
    // is known, which leaves the "All" radio unselected with an empty label.
    val actualOption = parameters.list.firstOrNull { !it.isKnownVariant() }
    // A null search bar or an empty query both count as no search.
    val isSearchActive = searchBarParameters?.searchValueText?.isNotEmpty() == true
    val listState = rememberLazyListState()

    // Scroll back to the top while no search is active
    LaunchedEffect(isSearchActive) {
        // Only panels with a favourites section jump back to the first item when the search is
        // cleared or not active, so that section is visible again; the effect also runs on first
        // composition.
        if (parameters.favouritesParamsRef != null && !isSearchActive) {
            listState.scrollToItem(0)
        }
    }
    val backgroundColor =
        if (parameters.singleColorBackgroundRef) OlympicsResultsTheme.colors.palette.background else OlympicsResultsTheme.colors.palette.backgroundDark
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderFilterPanel(parameters.titleRef, searchBarParameters)
        LazyColumn(modifier = Modifier, state = listState) {
            // The favourites section and the "All" row are hidden while a query is typed, so only
            // matching filter items remain.
            populateFilterList(parameters, isSearchActive, actualOption)
        }
    }
}

private fun LazyListScope.populateFilterList(
    parameters: FiltersPanelParameters,
    isSearchActive: Boolean,
    actualOption: SelectableOption?
) {
    if (parameters.favouritesParamsRef != null && !isSearchActive) {
        favouritesSection(
            parameters.favouritesParamsRef,
            parameters.onClickRef,
            allEventsClick = parameters.onAllEventsClickRef
        )
    }
    if (!isSearchActive) {
        item {
            StyledText(
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                    .clearAndSetSemantics { },
                labelKey = parameters.allLabelRef,
                styleSpec = OlympicsResultsTheme.typography.selectedText.copy(
                    color = OlympicsResultsTheme.colors.palette.selectedText
                )
            )
            ActionRadio(
                modifier = Modifier
                    .heightIn(min = OlympicsResultsTheme.dimens.minRowHeight)
                    .padding(horizontal = 24.dp),
                isSelected = (actualOption?.isSelected() == true),
                actionLabel = actualOption?.label ?: "",
                spacing = 16.dp,
                textStyle = if (actualOption?.isSelected() == true) OlympicsResultsTheme.typography.selectedText else OlympicsResultsTheme.typography.defaultText,
                action = { parameters.onClickRef(null) })
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .background(OlympicsResultsTheme.colors.palette.divider)
            )
        }
    }
    // Only ActualFilterItemUiModel entries become rows, so other option types in the list appear
    // only through the "All" row.
    val items = parameters.list.filterIsInstance<ActualFilterItemUiModel>()
    for (filterItem in items) {
        // Each filter item gets its own lazy item with no key, so rows are identified by position.
        item {
            FilterItem(
                option = filterItem,
                isSelected = filterItem.isSelected(),
                onSelect = parameters.onClickRef,
                onAllEventsClick = parameters.onAllEventsClickRef
            )
        }
    }
}

@MultiPreview
@Composable
fun DailyScheduleFilterScreenPreview() {
    // One default and one actual option give the preview both a populated "All" row and one filter
    // item.
    val predefinedOptions: List<SelectableOption> = listOf(
        DefaultFilterItemUiModel("Default", true),
        ActualFilterItemUiModel("actual", "Selected")
    )
    Box(modifier = Modifier.height(400.dp), contentAlignment = Alignment.TopStart) {
        FilterSelectionPanel(
            parameters = FiltersPanelParameters(
                UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE.get(),
                UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_GENERIC,
                FavouritesParams(
                    userState = UserLoggedInType.LOGGED_OUT,
                    items = emptyList(),
                    description = UiLabelKey.FAV_DROPDOWN_FAV_SPORTS_TITLE,
                    yesLabel = UiLabelKey.FAV_DROPDOWN_FAV_SPORTS_TITLE,
                    onClick = { }
                ),
                predefinedOptions,
                onClickRef = { }
            ),
            searchBarParameters = SearchBarParameters("")
        )
    }
}
