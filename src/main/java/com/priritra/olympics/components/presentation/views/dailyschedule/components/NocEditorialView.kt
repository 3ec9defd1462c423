/*
 * Shows a dismissible note: a rounded accent bar, then the description text, then a close button
 * at the end. The row sizes itself to the text, so the bar matches the text's height. The
 * component holds no state of its own; hiding the note is left to the caller through onClose.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

@Composable
fun NocEditorialView(
    description: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(OlympicsResultsTheme.colors.primary_P_E._100),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding is applied before clip, so the rounded shape cuts the 4dp bar inside the inset,
        // not the padded box. This leaves a small gap around the bar.
        VerticalDivider(
            modifier = Modifier
                .padding(4.dp)
                .clip(OlympicsResultsTheme.shapes.smallRadiusShape),
            thickness = 4.dp,
            color = OlympicsResultsTheme.colors.primary_P_E._400
        )

        Spacer(Modifier.width(12.dp))

        // weight(1f) makes the text take the leftover width, which keeps the close button at the
        // row's end. maxLines Int.MAX_VALUE lets long descriptions wrap fully instead of being cut
        // off.
        StyledText(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp),
            text = description,
            style =
                OlympicsResultsTheme.typography.body.copy(
                    color = OlympicsResultsTheme.colors.neutral._1000,
                    maxLines = Int.MAX_VALUE
                )
        )
        // The close button reuses the filters panel's close label as its accessibility
        // description.
        StyledIconButton(
            icon = OlympicsResultsTheme.icons.closeIcon,
            onClick = { onClose() },
            contentDescription = AccessibilityVocabulary.filtersPanelCloseLabel,
            tint = OlympicsResultsTheme.colors.neutral._500,
            iconSize = 10.5.dp
        )
    }
}

@MultiPreview
@Composable
private fun NocEditorialViewPreview() {
    // The preview sets a default config and wraps the view in the theme before rendering it.
    ServiceLocator.componentsConfig = ComponentsConfig()
    OlympicsResultsTheme {
        NocEditorialView(
            description = "NOC editorial text goes here. NOC editorial text goes here. NOC editorial text goes here.",
            onClose = {}
        )
    }
}
