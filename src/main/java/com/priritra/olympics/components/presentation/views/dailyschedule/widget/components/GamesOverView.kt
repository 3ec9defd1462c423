/*
 * Shows the end-of-games screen: a centered illustration, a headline and a button, stacked with
 * 12dp gaps inside 64dp of vertical padding. The button and the accessibility click both call the
 * same onClick callback. To accessibility services, the whole column is a single node whose
 * description is the translated header.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.views.common.PillowButton
import com.priritra.olympics.components.presentation.views.common.PillowButtonColors
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources

@Composable
fun GamesOverView(
    onClick: () -> Unit,
) {
    val header = UiLabelKey.EVENT_MEDAL_TRACKER_GAMES_OVER
    val colors = OlympicsResultsTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 64.dp)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the image, text and button, so this
                // description and the click action below are the only ones a screen reader sees.
                // The action returns true to report the click as handled.
                applyGamesOverSemantics(header, this)
                this.onClick(action = { onClick(); true })
            },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration is decorative, so its content description is null, and the parent's
        // cleared semantics would hide it anyway.
        Image(
            painter = painterResource(AppResources.ContextualIconRes.gamesOverIllustration),
            contentDescription = null,
            modifier = Modifier.size(140.dp),
        )
        // The headline style is copied with center alignment and an unbounded maxLines, so a long
        // translated header wraps onto as many lines as it needs.
        val textStyle = OlympicsResultsTheme.typography.headline
        StyledText(
            label = header,
            style = textStyle.copy(
                color = colors.neutral._1000,
                textAlign = TextAlign.Center,
                maxLines = Int.MAX_VALUE,
            ),
        )
        // Keeps a minimum width of 288dp and, like the semantics click action, calls onClick.
        PillowButton(
            enabled = true,
            vocabulary = UiLabelKey.EVENT_MEDAL_TRACKER_GAMES_OVER_GO_TO_RESULTS,
            colors = PillowButtonColors(
                enabledBackground = colors.primaryButton,
                enableBorderColor = colors.outlinedButtonBorder,
                enableText = colors.surfaceTextWhite,
            ),
            onClick = { onClick() },
            modifier = Modifier.widthIn(min = 288.dp),
        )
    }
}

/**
 * Translates the label through the ServiceLocator vocabulary at the moment semantics are built and
 * assigns the result as the content description.
 */
private fun applyGamesOverSemantics(label: UiLabelKey, receiver: SemanticsPropertyReceiver) {
    val finalContentDescription = ServiceLocator.vocabulary.translate(label)
    receiver.contentDescription = finalContentDescription
}

/**
 * Preview with a no-op click handler.
 */
@MultiPreview
@Composable
private fun GamesOverViewPreview() {
    GamesOverView(onClick = {})
}
