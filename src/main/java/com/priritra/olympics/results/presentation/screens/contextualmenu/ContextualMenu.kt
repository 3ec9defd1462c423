/*
 * Renders the contextual menu from the screen's callback values and content. Each chosen item goes
 * through ContextualMenuFactory together with those same values, and the result is handed to the
 * screen's interaction manager.
 */
package com.priritra.olympics.results.presentation.screens.contextualmenu

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.contextualmenu.ContextualMenuFactory
import com.priritra.olympics.results.sdk.ContextualMenuScreen

/**
 * Shows the contextual menu of one schedule row; each tapped item is turned into the host's menu
 * item for that row before the screen's interaction manager sees it.
 */
@Composable
fun ContextualMenu(
    screen: ContextualMenuScreen,
    onDismiss: () -> Unit,
) {
    // screen.callbackValues feeds both the view and the factory, so the built item matches the row
    // the menu was opened for.
    OlympicsSdk.views.ContextualMenuScreenView(
        callbackValues = screen.callbackValues,
        onChange = { item ->
            screen.interactionManager.handleInteraction(
                ContextualMenuFactory.createMenuItem(item, screen.callbackValues)
            )
        },
        content = screen.mrhView,
        onDismiss = onDismiss,
    )
}
