/*
 * Shows the medalists-by-sport filter screen. Its changes go through MedalistsInteractionMapper to
 * the screen's interaction manager, and dismissing returns to the navigation handler.
 */
package com.priritra.olympics.results.presentation.screens.medalistsbysport

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medalistsbysport.MedalistsInteractionMapper
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.MedalistsBySportFilterScreen

@Composable
fun MedalistsBySportFilterOlympics(
    screen: MedalistsBySportFilterScreen,
    navigationHandler: FilterScreenListener,
) {
    // The mapper matches the one MedalistsBySportOlympics uses, so filter and list interactions
    // arrive in one form.
    OlympicsSdk.views.MedalistsBySportFilterScreenView(
        onChange = { screen.interactionManager.handleInteraction(MedalistsInteractionMapper.map(it)) },
        onDismiss = { navigationHandler.onDismiss() },
    )
}
