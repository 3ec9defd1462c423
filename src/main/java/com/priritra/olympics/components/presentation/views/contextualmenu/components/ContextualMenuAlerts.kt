/*
 * Shows each alert message as a pale yellow rounded card, with the cards stacked in a padded
 * column. Each card has a darker yellow side bar, a warning icon and the message text. A preview
 * function draws the same composable inside OlympicsResultsTheme. It uses the two sample alerts
 * from ContextualMenuAlertsSingletons and reads its colors, icons and typography from that theme.
 */
package com.priritra.olympics.components.presentation.views.contextualmenu.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuAlertUiModel

/**
 * Renders a list of alert items in a contextual menu.
 *
 * @param alerts List of [ContextualMenuAlertUiModel] to render.
 */
@Composable
fun ContextualMenuAlerts(alerts: List<ContextualMenuAlertUiModel>) {
    Column(
        modifier = Modifier.Companion.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each alert becomes one row, and rows are 8dp apart. An empty list draws no rows but
        // still keeps the column's 24dp and 16dp padding.
        alerts.forEach { alert ->
            Row(
                modifier = Modifier.Companion.fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(
                        OlympicsResultsTheme.colors.yellow_Y_E._100,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // The Row's IntrinsicSize.Min height lets this bar stretch to the height of the
                // card's tallest child, usually the wrapped text. The clip rounds the ends of the
                // 4dp bar.
                VerticalDivider(
                    modifier = Modifier.Companion.clip(RoundedCornerShape(4.dp)),
                    thickness = 4.dp,
                    color = OlympicsResultsTheme.colors.yellow_Y_E._400
                )
                Spacer(Modifier.Companion.width(16.dp))
                StyledIcon(
                    OlympicsResultsTheme.icons.warningIcon,
                    modifier = Modifier.Companion.padding(end = 8.dp).size(24.dp),
                    color = OlympicsResultsTheme.colors.yellow_Y_E._400,
                )
                // The icon's 8dp end padding plus this 12dp spacer leaves a 20dp gap before the
                // text.
                Spacer(Modifier.Companion.width(12.dp))
                // The body style is copied with maxLines set to 10, so one long message can wrap
                // over several lines inside its card.
                StyledText(
                    modifier = Modifier.Companion.padding(end = 8.dp),
                    text = alert.message,
                    style = OlympicsResultsTheme.typography.body.copy(maxLines = 10),
                )
            }
        }
    }
}

@MultiPreview
@Composable
fun ContextualMenuAlertsPreview() {
    OlympicsResultsTheme {
        // The preview uses the shared lambda, so it renders exactly the sample list defined in the
        // singleton object.
        ContextualMenuAlertsSingletons.alertsLambda()
    }
}
