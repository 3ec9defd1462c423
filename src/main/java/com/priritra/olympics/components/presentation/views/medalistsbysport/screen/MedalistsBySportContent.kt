/*
 * Wraps the footer in a composable lambda fed from the screen model, passing on only the first
 * disclaimer marked for the bottom position.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.runtime.Composable

import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistsBySportScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalistsBySportFooter

internal fun MedalistsBySportContent(
    uiModel: MedalistsBySportScreenUiModel,
    filterApplied: Boolean,
    isLoading: Boolean,
): @Composable () -> Unit = {
    val bottomDisclaimer = uiModel.disclaimers.firstOrNull {
        // Disclaimers at other positions are ignored. With several bottom ones only the first in
        // list order shows, and with none the footer omits the disclaimer.
        it.position == DisclaimerPosition.BOTTOM
    }

    MedalistsBySportFooter(
        eventInfo = uiModel.eventInfo,
        filterApplied = filterApplied,
        isLoading = isLoading,
        disclaimer = bottomDisclaimer
    )
}
