/*
 * Packages the medalist screen's inputs as a composable function object; each invoke passes them
 * straight to MedalistScreen, with no other state kept.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.views.medalist.screen.MedalistScreen

internal class MedalistScreenContent(
    private val medalistDiscipline: String?,
    private val viewGenerator: ViewGenerator,
    private val onAction: (MedalistInteraction) -> Unit,
    private val onClose: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MedalistScreen(
            olympicDayFilter = medalistDiscipline,
            viewGenerator = viewGenerator,
            onInteraction = onAction,
            openFilterScreen = onClose
        )
    }
}
