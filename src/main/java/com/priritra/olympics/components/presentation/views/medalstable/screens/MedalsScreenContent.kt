/*
 * Packages a fixed UI model and view model as an object of composable function type, so it can be
 * handed over wherever a no-argument composable content lambda is expected.
 */
package com.priritra.olympics.components.presentation.views.medalstable.screens

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsTableScreenUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2

/**
 * Composable content of the medals table screen that renders the favourites placeholder.
 */
internal class MedalsScreenContent(
    private val uiModel: MedalsTableScreenUiModel,
    private val viewModel: MedalsTableViewModel2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks reach the stored view model through a bound method reference.
        MedalsTableFavouritesPlaceholder(
            uiModel = uiModel,
            onFavouritesClicked = viewModel::onFavouritesClicked
        )
    }
}
