/*
 * Shows the medalist filter screen. Its changes become medalist actions for the screen's
 * interaction manager, and dismissing hands control back to the navigation handler.
 */
package com.priritra.olympics.results.presentation.screens.medalist

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medalist.MedalistActions
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.MedalistFilterScreen

@Composable
fun MedalistFilterOlympics(
    screen: MedalistFilterScreen,
    navigationHandler: FilterScreenListener,
) {
    // MedalistActions.toAction is the conversion MedalistOlympics uses too, so both screens report
    // in one action form.
    OlympicsSdk.views.MedalistFilterScreenView(
        onChange = { screen.interactionManager.handleInteraction(MedalistActions.toAction(it)) },
        onDismiss = { navigationHandler.onDismiss() },
    )
}
