/*
 * Renders disclaimer banners in a vertical stack, styled by each banner's position.
 * DisclaimersList draws one DisclaimerView per model, in list order, 12 dp apart. When a banner's
 * close button is clicked, the list passes that disclaimer's id string up to its caller.
 * DisclaimerView checks whether the position is TOP: TOP banners get yellow colours, a warning
 * icon and a close button, while every other position gets neutral colours and neither control.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

import java.util.Calendar

@Composable
fun DisclaimerView(
    disclaimer: DisclaimerUiModel,
    modifier: Modifier = Modifier,
    onClose: (String) -> Unit = {},
) {
    // Every position other than TOP takes the same neutral branches below, so this single flag
    // drives all the styling choices.
    val topPosition = disclaimer.disclaimerPosition == DisclaimerPosition.TOP
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which gives the
    // VerticalDivider a finite height to fill instead of stretching.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(
                color = if (topPosition) {
                    OlympicsResultsTheme.colors.yellow_Y_E._100
                } else {
                    OlympicsResultsTheme.colors.neutral._150
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The divider is a 4 dp accent bar on the leading edge, and the clip rounds its ends with
        // the theme's small radius shape.
        VerticalDivider(
            modifier = Modifier
                .padding(4.dp)
                .clip(OlympicsResultsTheme.shapes.smallRadiusShape),
            thickness = 4.dp,
            color = if (topPosition) {
                OlympicsResultsTheme.colors.yellow_Y_E._400
            } else {
                OlympicsResultsTheme.colors.neutral._500
            },
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The warning icon carries its own 12 dp end padding, so TOP banners have 12 dp between
        // the bar and the icon and 12 dp between the icon and the text.
        if (topPosition) {
            StyledIcon(
                icon = OlympicsResultsTheme.icons.warningIcon,
                modifier = Modifier.padding(end = 12.dp),
                color = OlympicsResultsTheme.colors.yellow_Y_E._400,
            )
        }
        // weight(1f) gives the message all the width that is left, which keeps the close button at
        // the trailing edge. Setting maxLines to Int.MAX_VALUE lets long messages wrap onto more
        // lines.
        StyledText(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp),
            text = disclaimer.disclaimerMessage,
            style = OlympicsResultsTheme.typography.body.copy(
                color = OlympicsResultsTheme.colors.neutral._1000,
                maxLines = Int.MAX_VALUE,
            ),
        )
        // Only TOP banners can be dismissed, and clicking reports disclaimerId so the caller
        // decides which disclaimer to remove. The accessibility label reuses the filters panel
        // close label.
        if (topPosition) {
            StyledIconButton(
                icon = OlympicsResultsTheme.icons.closeIcon,
                onClick = { onClose(disclaimer.disclaimerId) },
                contentDescription = AccessibilityVocabulary.filtersPanelCloseLabel,
                tint = OlympicsResultsTheme.colors.neutral._500,
                iconSize = 10.5.dp,
            )
        }
    }
}

@MultiPreview
@Composable
private fun DisclaimerViewPreview() {
    // Puts a default ComponentsConfig on the shared ServiceLocator instance before the theme is
    // composed.
    ServiceLocator.instance.componentsConfig = ComponentsConfig()
    OlympicsResultsTheme {
        Scaffold { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // One banner of each position is shown, so both styling branches render together:
                // BOTTOM neutral with no icon or close button, TOP yellow with both.
                DisclaimerView(
                    DisclaimerUiModel(
                        id = "1",
                        position = DisclaimerPosition.BOTTOM,
                        message = "This medal count was last updated at 01:17 GMT+1.",
                    ),
                )
                DisclaimerView(
                    DisclaimerUiModel(
                        id = "2",
                        position = DisclaimerPosition.TOP,
                        message = "Medals are currently being edited.",
                    ),
                )
            }
        }
    }
}

@Composable
internal fun DisclaimersList(
    disclaimer: List<DisclaimerUiModel>,
    onClose: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list gives an empty Column. Duplicate entries render as separate banners, and
        // each reports the same id when closed.
        disclaimer.forEach {
            // Each banner gets the default Modifier, so the caller's modifier affects only the
            // outer Column.
            DisclaimerView(
                disclaimer = it,
                onClose = { id ->
                    onClose(id)
                },
            )
        }
    }
}
