/*
 * Single Text for the results components, with content taken from the literal text, else the
 * vocabulary translation of label, else an empty string. Font, colour, line count and wrapping all
 * come from the TextStyleSpec, and overflow always ends in an ellipsis.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.core.vocabulary.VocabularyKey

/**
 * The one text view of the results components: it shows the text given, or else the label
 * translated through the vocabulary. The theme's style spec decides font, colour, alignment and
 * how many lines show; longer text ends in an ellipsis.
 */
@Composable
fun StyledText(
    text: String? = null,
    modifier: Modifier = Modifier,
    style: TextStyleSpec = OlympicsResultsTheme.typography.body,
    label: VocabularyKey? = null,
) {
    Text(
        text = text ?: label?.let { ServiceLocator.vocabulary.translate(it) }.orEmpty(),
        modifier = modifier,
        style = style.toTextStyle(),
        maxLines = style.maxLines,
        softWrap = style.softWrap,
        overflow = TextOverflow.Ellipsis,
    )
}
