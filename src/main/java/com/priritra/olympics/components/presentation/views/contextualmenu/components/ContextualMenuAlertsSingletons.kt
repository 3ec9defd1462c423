package com.priritra.olympics.components.presentation.views.contextualmenu.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuAlertUiModel

/**
 * Singleton lambdas for alert composables.
 */
object ContextualMenuAlertsSingletons {
    /**
     * Lambda for rendering the alerts composable with predefined alert items.
     */
    val alertsLambda: @Composable () -> Unit = {
        ContextualMenuAlerts(
            listOf(
                ContextualMenuAlertUiModel("This is a sample alert message for the contextual menu. Goes on two lines to demonstrate the layout."),
                ContextualMenuAlertUiModel("Another alert message to demonstrate the layout.")
            )
        )
    }
}
