/*
 * Draws one checkable filter row. The whole row is a single click target that reports the toggled
 * state, and the check icon, its colour and the text style all follow selected. An optional
 * trailing link opens all events. The row holds no state of its own, so the check mark only
 * changes when the caller passes a new selected value.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.ActualFilterItemUiModel

/**
 * One row of a filter list: a check box with the item's label; tapping the row toggles the check
 * box ([onCheckboxClick] gets the new state). An item with a trailing event text shows it as a link
 * that calls [onAllEventsClick].
 */
@Composable
internal fun FilterItem(
    item: ActualFilterItemUiModel,
    selected: Boolean,
    onCheckboxClick: (Boolean) -> Unit,
    onAllEventsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the tap area covers the 24.dp side padding and the full
    // row height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = OlympicsResultsTheme.sizes.filterItemHeight)
            .clickable(role = Role.Checkbox) { onCheckboxClick(!selected) }
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A selected row shows checkFilledIcon in primaryIconOrText; an unselected row shows
        // checkIcon in controlOff.
        StyledIcon(
            icon = if (selected) OlympicsResultsTheme.icons.checkFilledIcon else OlympicsResultsTheme.icons.checkIcon,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            color = if (selected) OlympicsResultsTheme.colors.primaryIconOrText else OlympicsResultsTheme.colors.controlOff,
        )
        // weight(1f) lets the label take the free width, which keeps the trailing link at the end
        // of the row.
        StyledText(
            modifier = Modifier.weight(1f),
            text = item.label,
            style = if (selected) OlympicsResultsTheme.typography.selectedText else OlympicsResultsTheme.typography.defaultText,
        )
        // The link is drawn only when trailingEvent is set, as the number then the label; for
        // example, number 12 and label events give "12 events". It has its own clickable inside
        // the row, so a tap on it goes to onAllEventsClick instead of toggling the row.
        item.trailingEvent?.let { trailing ->
            StyledText(
                modifier = Modifier.clickable(role = Role.Button, onClick = onAllEventsClick),
                text = "${trailing.number} ${trailing.label}",
                style = OlympicsResultsTheme.typography.label.copy(color = OlympicsResultsTheme.colors.primaryIconOrText),
            )
        }
    }
}
