/*
 * Stores the medals table screen's settings as a composable function object and, on each invoke,
 * renders MedalsTableScreen with them; several values reach parameters under different names.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.views.medalstable.screens.MedalsTableScreen

internal class MedalsTableScreenContent(
    private val olympicEditionName: String?,
    private val showTitle: Boolean,
    private val showFilters: Boolean,
    private val showSearch: Boolean,
    private val showFooter: Boolean,
    private val viewGenerator: ViewGenerator,
    private val onEvent: (MedalsTableEvent) -> Unit,
    private val onClose: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MedalsTableScreen(
            nocCodeFilter = olympicEditionName,
            isFilterApplied = showTitle,
            showFavourites = showFilters,
            showMedalsInfo = showSearch,
            showFooter = showFooter,
            viewGenerator = viewGenerator,
            onInteraction = onEvent,
            openFilterScreen = onClose,
        )
    }

}
