/*
 * Draws a bottom sheet header: a fixed-height row with a title at the start and a tappable close
 * icon at the end. The title's semantics are replaced by a heading whose spoken text is
 * semanticsTitle, so screen readers can hear different text from what is shown. Tapping the icon
 * calls onDismiss and shows no press feedback. A preview shows the header at the top of a light
 * box, with a translated filters title.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

@Composable
internal fun StyledBottomSheetHeader(
    title: String?,
    semanticsTitle: String,
    closeIcon: OlympicsIcon,
    onDismiss: () -> Unit,
) {
    // The 48.dp height and 24.dp side padding hold for any title. SpaceBetween puts the title at
    // the start and the icon at the end, and CenterVertically lines them up on one axis.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clearAndSetSemantics drops any semantics StyledText would add for title, so
        // accessibility services get only the heading role and semanticsTitle, even when title is
        // null.
        StyledText(
            modifier = Modifier.clearAndSetSemantics {
                heading()
                contentDescription = semanticsTitle
            },
            text = title,
            style = OlympicsResultsTheme.typography.headerTitle,
        )

        // size comes before clickable, so the touch area is exactly the theme icon size.
        // indication = null means a press shows nothing. The spoken label is always the
        // filters-panel close entry, whatever closeIcon is passed.
        StyledIcon(
            icon = closeIcon,
            modifier = Modifier
                .size(
                    size = OlympicsResultsTheme.sizes.iconSize,
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss,
                ),
            label = AccessibilityVocabulary.filtersPanelCloseLabel,
            color = OlympicsResultsTheme.colors.primaryIconOrText,
        )
    }
}

@MultiPreview
@Composable
fun StyledFilterScreenHeaderPreview() {
    // The 300.dp box with TopStart alignment places the header at the top, as it would sit in a
    // sheet.
    Box(
        modifier = Modifier
            .height(300.dp)
            .background(Color(0xFFF8F8F9)),
        contentAlignment = Alignment.TopStart
    ) {
        // remember keeps one no-op lambda across recompositions, so onDismiss does not change
        // between frames.
        StyledBottomSheetHeader(
            title = UiLabelKey.LABEL_FILTERS_TITLE.get(),
            semanticsTitle = "",
            closeIcon = OlympicsResultsTheme.icons.closeIcon,
            onDismiss = remember { {} },
        )
    }
}
