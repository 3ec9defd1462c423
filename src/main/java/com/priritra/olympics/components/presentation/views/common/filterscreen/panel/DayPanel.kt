/*
 * Shows the day filter as a full-size panel: a title header over a lazy list of radio rows, one
 * row per SelectableOption. Each tap is forwarded to the onClick held in DayPanelParameters.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.ActionRadio
import com.priritra.olympics.components.vocabulary.UiLabelKey

/** What the day filter panel shows: its title, the day options and the label of the "all" option. */
internal data class DayPanelParameters(
    val title: String?,
    val list: List<SelectableOption>,
    val allLabel: UiLabelKey,
    val onClick: (SelectableOption) -> Unit,
)

/**
 * The day filter panel: one radio row per option, a single day at a time; the "all" option (the
 * known variant) shows [DayPanelParameters.allLabel].
 */
@Composable
internal fun DayPanel(parameters: DayPanelParameters) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100),
    ) {
        // The title may be null and is handed on unchanged.
        HeaderFilterPanel(parameters.title, null)
        // LazyColumn only composes the rows that are visible, so a long list of days stays cheap
        // to draw.
        LazyColumn {
            // An option whose isKnownVariant is true shows its own label as text. Any other option
            // passes no text and uses allLabel as the key, so exactly one of text and key is set.
            // Selection drives both the radio state and the text style.
            items(parameters.list) { option ->
                ActionRadio(
                    selected = option.isSelected,
                    modifier = Modifier
                        .heightIn(min = OlympicsResultsTheme.sizes.filterItemHeight)
                        .padding(horizontal = 24.dp),
                    text = if (option.isKnownVariant) option.label else null,
                    key = if (option.isKnownVariant) null else parameters.allLabel,
                    spacing = 16.dp,
                    style = if (option.isSelected) OlympicsResultsTheme.typography.selectedText else OlympicsResultsTheme.typography.defaultText,
                    onSelected = { parameters.onClick(option) },
                )
            }
        }
    }
}
