/*
 * Binds a widget view model, UI model and params into a composable function object; invoking it
 * forwards title taps and table events to handlers on that one view model.
 */
package com.priritra.olympics.components.presentation.views.medalstable.widget

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetParams
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableWidgetViewModel

/**
 * Composable content of the medals table widget: title followed by the table itself.
 */
internal class MedalsTableWidgetContent(
    private val viewModel: MedalsTableWidgetViewModel,
    private val uiModel: MedalsTableWidgetUiModel,
    private val params: MedalsTableWidgetParams
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tapping the title is routed to onDismissClicked.
        WidgetTitle(
            onTappedOnTitle = viewModel::onDismissClicked
        )
        // Organisation clicks and login type changes each reach their own view model handler.
        WidgetContent(
            medalsTableWidget = uiModel,
            params = params,
            onOrganisationClicked = viewModel::onOrganisationClicked,
            onLoginTypeChanged = viewModel::onLoginTypeChanged
        )
    }
}
