/*
 * Builds the bottom-bar composable, giving MedalistFooter the first disclaimer whose position is
 * BOTTOM, or null when the UI model has none.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistScreenUiModel
import com.priritra.olympics.components.presentation.views.medalist.components.MedalistFooter

internal fun BottomBarContent(uiModel: MedalistScreenUiModel): @Composable () -> Unit = {
    MedalistFooter(
        uiModel.disclaimers.firstOrNull {
            // Only the first match is shown; any later bottom disclaimers are ignored.
            it.position == DisclaimerPosition.BOTTOM
        }
    )
}
