/*
 * Renders the top bar of the filter screen: a title that fills the free width and a close button
 * on the right that calls onDismiss. It holds no state and leaves dismissal entirely to the
 * caller.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

@Composable
internal fun FilterHeader(onDismiss: () -> Unit) {
    // Modifier order matters here. The vertical padding sits outside the fixed height, so the row
    // is headerHeight plus 24dp tall. The horizontal padding sits inside that height and insets
    // the title and the button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(OlympicsResultsTheme.sizes.headerHeight)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledText(
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // Marks the title as a heading so screen readers can jump to it as the panel's
                    // heading.
                    heading()
                },
            label = UiLabelKey.LABEL_FILTERS_TITLE,
            style = OlympicsResultsTheme.typography.title,
        )
        // The close button carries its own content description because it shows only an icon.
        StyledIconButton(
            icon = OlympicsResultsTheme.icons.closeIcon,
            onClick = onDismiss,
            contentDescription = AccessibilityVocabulary.filtersPanelCloseLabel,
            tint = OlympicsResultsTheme.colors.primaryIconOrText,
            iconSize = OlympicsResultsTheme.sizes.iconSize,
        )
    }
}

@MultiPreview
@Composable
fun FilterHeaderPreview() {
    FilterHeader(
        onDismiss = {},
    )
}
