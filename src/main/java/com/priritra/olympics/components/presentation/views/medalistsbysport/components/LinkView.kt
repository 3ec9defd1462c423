/*
 * Renders a tappable link row: the translated label, underlined in the theme's primary text
 * colour, followed by an icon, with a tap sent to the caller's callback. The row's accessibility
 * content is replaced by a single button node described by the translated label, so the text and
 * icon inside are not announced separately. A preview shows it inside the theme with a no-op
 * callback.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun LinkView(
    translation: UiLabelKey,
    icon: OlympicsIcon,
    modifier: Modifier = Modifier,
    tapOnLink: () -> Unit
) {
    // The clickable modifier comes before the caller's modifier, so any padding or size the caller
    // adds falls inside the tappable area, not around it.
    Row(
        modifier = Modifier
            .clickable {
                tapOnLink()
            }
            .then(modifier)
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = ServiceLocator.vocabulary.translate(translation)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        StyledText(
            label = translation,
            style = OlympicsResultsTheme.typography.body.copy(
                color = OlympicsResultsTheme.colors.primaryIconOrText,
                textDecoration = TextDecoration.Underline
            ),
        )
        StyledIcon(
            icon = icon,
            modifier = Modifier.sizeIn(
                maxWidth = OlympicsResultsTheme.sizes.iconSize,
                maxHeight = OlympicsResultsTheme.sizes.iconSize
            ),
            color = icon.resolveColor(OlympicsResultsTheme.colors.primaryIconOrText)
        )
    }
}

@Preview
@Composable
private fun LinkViewPreview(modifier: Modifier = Modifier) {
    // LinkView reads typography, colours, sizes and icons from OlympicsResultsTheme, so the
    // preview has to wrap it in the theme.
    OlympicsResultsTheme {
        LinkView(
            translation = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL_ABBR,
            icon = OlympicsResultsTheme.icons.showResultsIcon,
            tapOnLink = {}
        )
    }
}
