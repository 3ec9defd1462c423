package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.BorderStroke
<<<<<<< HEAD
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
=======
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
>>>>>>> s7-prr
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
<<<<<<< HEAD
 * The toolbar's filter button: the filter icon and its label. While a filter is applied
 * ([isActive]) it is filled with the primary colour, otherwise only outlined.
=======
 * The toolbar's filter button: the filter icon and the panel title. While a filter is applied
 * ([isActive]) it is filled with the primary colour; otherwise it is outlined.
>>>>>>> s7-prr
 */
@Composable
fun FilterButton(
    label: UiLabelKey,
    isActive: Boolean,
    onClick: () -> Unit,
<<<<<<< HEAD
) {
    val colors = OlympicsResultsTheme.colors
    val shape = OlympicsResultsTheme.shapes.filterButtonShape
    val content = if (isActive) colors.surfaceTextWhite else colors.primaryIconOrText
    Row(
        modifier = Modifier
            .height(OlympicsResultsTheme.sizes.toolbarItemSize)
            .clip(shape)
            .background(if (isActive) colors.primaryButton else colors.outlinedButtonBackground, shape)
            .border(BorderStroke(OlympicsResultsTheme.sizes.borderWidth, colors.outlinedButtonBorder), shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin),
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledIcon(
            icon = OlympicsResultsTheme.icons.filterIcon,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.mediumIconSize),
            color = content,
        )
        StyledText(
            label = label,
            style = OlympicsResultsTheme.typography.filterButton.copy(color = content),
        )
=======
    modifier: Modifier = Modifier,
) {
    val colors = OlympicsResultsTheme.colors
    val contentColor = if (isActive) colors.surfaceTextWhite else colors.primaryIconOrText
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = OlympicsResultsTheme.shapes.filterButtonShape,
        color = if (isActive) colors.primaryButton else colors.outlinedButtonBackground,
        border = BorderStroke(OlympicsResultsTheme.sizes.borderWidth, colors.outlinedButtonBorder),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledIcon(
                icon = OlympicsResultsTheme.icons.filterIcon,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.smallIconSize),
                color = contentColor,
            )
            StyledText(
                label = label,
                style = OlympicsResultsTheme.typography.filterButton.copy(color = contentColor),
            )
        }
>>>>>>> s7-prr
    }
}
