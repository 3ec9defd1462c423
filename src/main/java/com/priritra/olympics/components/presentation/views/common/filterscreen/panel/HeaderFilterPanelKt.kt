/*
 * Builds the top section of a filter screen: a themed column with a title capped at two lines and,
 * only when search parameters are given, an outlined search box below it. The box's starting text,
 * label and edit and remove callbacks all come from the caller's SearchBarParameters, so the
 * caller owns the search state and reacts to changes, while the panel holds no state of its own.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.StyledOutlinedSearchBox
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
internal fun HeaderFilterPanel(
    title: String?,
    searchBar: SearchBarParameters?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(OlympicsResultsTheme.colors.neutral._100)
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                end = 8.dp,
                top = 0.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is nullable and passed straight to StyledText. Its own 16dp horizontal padding
        // adds to the column's 8dp, so the title sits 24dp from the left edge while the search box
        // sits at 8dp.
        StyledText(
            text = title,
            style = OlympicsResultsTheme.typography.headerTitle.copy(maxLines = 2),
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        // With a null searchBar no box is drawn, leaving only the title.
        searchBar?.let {
            StyledOutlinedSearchBox(
                modifier = Modifier.height(40.dp),
                initialValue = searchBar.searchValue,
                label = searchBar.searchPlaceholder,
                onValueChange = searchBar.onSearchValueChange,
                onRemove = searchBar.onRemoveSearch,
            )
        }
    }
}

/**
 * Uses SearchBarParameters defaults: empty text, no label and callbacks that do nothing.
 */
@MultiPreview
@Composable
fun HeaderFilterPanelPreview() {
    HeaderFilterPanel(
        title = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_SPORTS.get(),
        searchBar = SearchBarParameters(),
    )
}
