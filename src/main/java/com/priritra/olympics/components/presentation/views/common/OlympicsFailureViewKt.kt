/*
 * Shows a full-screen failure message for an ApiException, with a retry button that calls the
 * caller's onRetry.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.api.errors.ConnectionException
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledPrimaryButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun OlympicsFailureView(
    exception: ApiException,
    onRetry: () -> Unit
) {
    // Fills the screen with 16dp padding and centres content vertically; children align to the
    // start, but the text spans the full width with TextAlign.Center, so it still appears centred.
    Column(
        modifier = Modifier
            .background(OlympicsResultsTheme.colors.neutral._100)
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // Picks debugMessage when logging is enabled in the service locator's components config,
        // otherwise releaseMessage, so detailed error text shows only in log-enabled setups.
        val text =
            if (ServiceLocator.instance.componentsConfig.isLogEnabled) exception.debugMessage else exception.releaseMessage

        // The copied body style caps the message at three lines.
        StyledText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = OlympicsResultsTheme.typography.body.copy(textAlign = TextAlign.Center, maxLines = 3)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The label is a vocabulary key rather than literal text, and each click calls onRetry.
        StyledPrimaryButton(
            label = UiLabelKey.ERROR_CTA_RETRY,
            onClick = { onRetry() }
        )
    }
}

@MultiPreview
@Composable
private fun FailureViewPreview() {
    // The preview uses the same text for both messages, so it renders the same whether logging is
    // on or off.
    OlympicsFailureView(ConnectionException("An error occurred", "An error occurred", null)) { }
}
