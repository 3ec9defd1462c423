/*
 * Renders the SDK's medal table filter screen. Each change the view reports goes through
 * MedalTableInteractionMapper into the screen's interaction manager, and dismissal goes to the
 * navigation listener.
 */
package com.priritra.olympics.results.presentation.screens.medalsTable

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medaltable.MedalTableInteractionMapper
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.MedalsTableFilterScreen

@Composable
fun MedalsTableFilter(
    screen: MedalsTableFilterScreen,
    navigationHandler: FilterScreenListener,
) {
    OlympicsSdk.views.MedalsTableFilterScreenView(
        onChange = { screen.interactionManager.handleInteraction(MedalTableInteractionMapper.mapInteraction(it)) },
        onDismiss = { navigationHandler.onDismiss() },
    )
}
