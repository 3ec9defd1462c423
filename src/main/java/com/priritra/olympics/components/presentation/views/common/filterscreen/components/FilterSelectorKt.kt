/*
 * Renders a one-row filter control that sums up which options of a filter panel are selected,
 * opens the panel on tap and can clear the selection. FilterSelector works out its text, border
 * colour, trailing icon, divider and accessibility actions from one check,
 * isFirstUnselectedSelected() on the option list. When that check is true, the row shows the raw
 * labels with an arrow icon. When it is false, it shows labels passed through overrideLabel, a
 * divider, and a close icon and custom accessibility action that both call onRemoveClick.
 * formatDisplayDate is a separate helper that reformats a yyyy-MM-dd string for the configured
 * language.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.conditionalClickable
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DefaultFilterItemUiModel
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.ActualFilterItemUiModel
import com.priritra.olympics.components.presentation.uimodels.isFirstUnselectedSelected
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

// Returns an empty string when the date can't be parsed or formatted.
fun formatDisplayDate(default: String): String = try {
    // Parses with the yyyy-MM-dd pattern, then formats with the day, full month name and year
    // pattern in the locale of the configured language; orEmpty turns a null result into an empty
    // string, and the catch also covers a failing parse or config lookup.
    DateUtils
        .formatDate(
            DateUtils.parseDate(default, "yyyy-MM-dd"),
            "dd MMMM yyyy",
            ServiceLocator.instance.componentsConfig.language.locale,
        ).orEmpty()
} catch (_: Throwable) {
    ""
}

@Composable
fun FilterSelector(
    filterUiModels: List<SelectableOption>,
    panelName: UiLabelKey,
    onClick: (() -> Unit),
    onRemoveClick: (() -> Unit),
    modifier: Modifier = Modifier,
    icon: OlympicsIcon? = null,
    overrideLabel: ((String) -> String) = { it },
) {
    // Only selected options contribute, joined with joinToString's default ", " separator, so
    // selected labels "A" and "B" give "A, B", and no selected options give an empty string.
    val label = filterUiModels.filter { it.isSelected }.joinToString {
        // The check is repeated for every item but gives the same answer each time, so either all
        // labels are raw or all go through overrideLabel.
        if (filterUiModels.isFirstUnselectedSelected()) it.label else overrideLabel(it.label)
    }

    val shape = OlympicsResultsTheme.shapes.smallRadiusShape

    // clip comes before clickable so the unbounded ripple is still drawn inside the rounded shape,
    // and padding comes after clickable so the padded area also reacts to taps.
    Row(
        modifier = modifier
            .selectableGroup()
            .fillMaxWidth()
            .height(42.dp)
            .clip(shape)
            .border(
                width = OlympicsResultsTheme.sizes.borderWidth,
                color = if (filterUiModels.isFirstUnselectedSelected()) {
                    // The border colour is the only visual cue here besides the trailing icon, so
                    // the two states need different colours.
                    OlympicsResultsTheme.colors.neutral._300
                } else {
                    OlympicsResultsTheme.colors.neutral._1000
                },
                shape = shape,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick,
            )
            .padding(horizontal = 16.dp)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the child text and icons, so screen
                // readers hear one merged node; the description is null when the check is true,
                // leaving only the panel title.
                contentDescription = AccessibilityLabels.titleWithDescription(
                    title = panelName,
                    description = label.let { if (filterUiModels.isFirstUnselectedSelected()) null else label },
                )
                // Returning true tells the accessibility framework that the click was handled; the
                // same onClick lambda is used as for a touch tap.
                onClick {
                    onClick()
                    true
                }
                role = Role.DropdownList
                // The clear action is added only in the state that shows the close icon, so
                // assistive tech offers clearing exactly when sighted users can tap the close
                // icon.
                if (!filterUiModels.isFirstUnselectedSelected()) {
                    customActions = listOf(
                        CustomAccessibilityAction(
                            label = ServiceLocator.instance.vocabulary
                                .translate(UiLabelKey.FILTERS_PANEL_CLEAR_FILTER_LABEL),
                            action = {
                                onRemoveClick()
                                true
                            },
                        ),
                    )
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional leading icon is only laid out when given, so rows without it start with the
        // text at the start padding.
        if (icon != null) {
            StyledIcon(
                icon = icon,
                modifier = Modifier
                    .padding(end = 8.dp),
                color = OlympicsResultsTheme.colors.neutral._1000,
            )
        }
        // weight(1f) takes all width left after the icons and divider, so a long joined label is
        // cut to one line rather than pushing the trailing icon off the row.
        StyledText(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = label,
            style = OlympicsResultsTheme.typography.label.copy(
                maxLines = 1,
            ),
        )

        if (!filterUiModels.isFirstUnselectedSelected()) {
            VerticalDivider(
                modifier = Modifier
                    .padding(end = 16.dp),
                color = OlympicsResultsTheme.colors.neutral._300,
            )
        }
        // The fixed-size Box keeps the trailing slot the same width for either icon, so the text
        // width does not shift between states.
        Box(
            modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            contentAlignment = Alignment.Center,
        ) {
            // The same flag and onRemoveClick go to conditionalClickable, so this icon has its own
            // click handler beside the row's onClick only in the close-icon state.
            StyledIcon(
                icon = if (!filterUiModels.isFirstUnselectedSelected()) {
                    OlympicsResultsTheme.icons.closeIcon
                } else {
                    OlympicsResultsTheme.icons.arrowDown
                },
                modifier = Modifier
                    .sizeIn(
                        maxWidth = OlympicsResultsTheme.sizes.iconSize,
                        maxHeight = OlympicsResultsTheme.sizes.iconSize,
                    )
                    .conditionalClickable(!filterUiModels.isFirstUnselectedSelected(), onRemoveClick),
                color = OlympicsResultsTheme.colors.neutral._1000,
            )
        }
    }
}

@MultiPreview
@Composable
fun FilterSelectorPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A list whose only item is a selected DefaultFilterItemUiModel, shown with the leading
        // flag icon.
        FilterSelector(
            filterUiModels = listOf(
                DefaultFilterItemUiModel(label = "All nocs", isSelected = true),
            ),
            panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_NOCS,
            onClick = {},
            onRemoveClick = {},
            icon = OlympicsResultsTheme.icons.nocFlagIcon,
        )
        // Six selected items plus an unselected default item, so the joined label is long enough
        // to show the one-line limit.
        FilterSelector(
            filterUiModels = listOf(
                DefaultFilterItemUiModel(label = "All nocs"),
                ActualFilterItemUiModel("ATH", "Athletics", true),
                ActualFilterItemUiModel("ATH", "Athletics", true),
                ActualFilterItemUiModel("ATH", "Athletics", true),
                ActualFilterItemUiModel("ATH", "Athletics", true),
                ActualFilterItemUiModel("ATH", "Athletics", true),
                ActualFilterItemUiModel("ATH", "Athletics", true),
            ),
            panelName = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_NOCS,
            onClick = {},
            onRemoveClick = {},
        )
    }
}
