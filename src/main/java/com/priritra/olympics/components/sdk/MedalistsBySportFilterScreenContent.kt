/*
 * Turns MedalistsBySportFilterScreen into a composable function object that stores its interaction
 * and dismiss callbacks and supplies them to the screen whenever it is invoked during composition.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.views.medalistsbysport.screen.MedalistsBySportFilterScreen

internal class MedalistsBySportFilterScreenContent(
    private val onInteraction: (MedalistsInteraction) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MedalistsBySportFilterScreen(
            onInteraction = onInteraction,
            onDismiss = { onDismiss() }
        )
    }

}
