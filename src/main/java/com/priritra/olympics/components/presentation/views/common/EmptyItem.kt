/*
 * Renders a full-screen empty-state placeholder: a no-results icon above a centered main message,
 * an optional subtitle and optional caller-supplied content, stacked with 12.dp gaps. The main
 * message comes from a label key or plain text. One spoken description is built for the whole
 * column with clearAndSetSemantics, which replaces whatever its children would report. A preview
 * shows it with a two-line schedule message.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

@Composable
fun EmptyItem(title: UiLabelKey? = null,
              text: String? = null,
              subtitle: UiLabelKey? = null,
              transparentBackground: Boolean = false,
              content: (@Composable () -> Unit)? = null) {
    // Color.Unspecified lets the parent's background show through; otherwise the theme's neutral
    // _100 fills the screen.
    val background = if (transparentBackground) Color.Unspecified else OlympicsResultsTheme.colors.neutral._100
    Column(modifier = Modifier
        .fillMaxSize()
        .background(background)
        .padding(horizontal = 12.dp)
        .padding(top = 64.dp)
        .clearAndSetSemantics {
            // The accessibility label for the title key wins over the plain text
            val description = title?.let {
                AccessibilityLabels.titleWithDescription(title, subtitle)
            }
            // The fallback chain always sets a description: with title null and text "No results"
            // it reads "No results", and with neither set it is an empty string.
            contentDescription = description ?: text ?: ""
        },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon gets no description of its own, because the column's cleared semantics replace
        // child semantics anyway.
        Image(
            painter = painterResource(OlympicsResultsTheme.icons.noResults.asset),
            contentDescription = null,
            modifier = Modifier.size(140.dp)
        )
        // maxLines of Int.MAX_VALUE lets the message wrap to any length instead of being cut off.
        StyledText(modifier = Modifier.padding(top = 12.dp),
                   text = text,
                   label = title,
                   style = OlympicsResultsTheme.typography.body.copy(
                       textAlign = TextAlign.Center,
                       maxLines = Int.MAX_VALUE))

        // The subtitle row is drawn only when a key is given.
        subtitle?.let {
            StyledText(label = it,
                   style = OlympicsResultsTheme.typography.caption.copy(
                       color = OlympicsResultsTheme.colors.neutral._700,
                       textAlign = TextAlign.Center,
                       maxLines = Int.MAX_VALUE))
        }
        // Extra caller content goes last, below the texts, with the same 12.dp spacing.
        content?.invoke()
    }
}

@MultiPreview
@Composable
fun EmptyItemPreview() {
    EmptyItem(title = UiLabelKey.MSG_DAILY_SCHEDULE_NO_SCHEDULE_LINE_1,
              subtitle = UiLabelKey.MSG_DAILY_SCHEDULE_NO_SCHEDULE_LINE_2)
}
