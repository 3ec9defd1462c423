/*
 * Captures the medalists-by-sport screen's settings as a composable function object; invoking it
 * inside composition renders MedalistsBySportScreen with every stored value passed under the
 * parameter of the same name.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.views.medalistsbysport.screen.MedalistsBySportScreen

internal class MedalistsBySportScreenContent(
    private val input: MedalistsBySportParams?,
    private val showFilter: Boolean,
    private val showHeader: Boolean,
    private val viewGenerator: ViewGenerator,
    private val onInteraction: (MedalistsInteraction) -> Unit,
    private val onClose: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MedalistsBySportScreen(
            input = input,
            showFilter = showFilter,
            showHeader = showHeader,
            viewGenerator = viewGenerator,
            onInteraction = onInteraction,
            onClose = onClose
        )
    }

}
