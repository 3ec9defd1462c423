/*
 * Builds a suspend effect block that does nothing unless the UI model sets scrollToTop. When it is
 * set, the block logs, jumps the list to its first item and then resets the view model's filters.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import androidx.compose.foundation.lazy.LazyListState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistScreenUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2
import kotlinx.coroutines.CoroutineScope

internal fun ScrollToTopEffect(
    uiModel: MedalistScreenUiModel,
    listState: LazyListState,
    viewModel: MedalistViewModel2
): suspend CoroutineScope.() -> Unit = {
    if (uiModel.scrollToTop) {
        CompositeLogger.debug("MedalistScreen", "scroll to top")
        // scrollToItem suspends, so resetFilters runs only after the jump has returned.
        listState.scrollToItem(0)
        viewModel.resetFilters()
    }
}
