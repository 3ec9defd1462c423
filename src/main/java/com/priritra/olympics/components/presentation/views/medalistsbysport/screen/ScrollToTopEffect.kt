/*
 * A suspend callable that, when the screen model requests it, jumps the list to its first item and
 * then tells the view model the scroll is done.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.foundation.lazy.LazyListState

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistsBySportScreenUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2

import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopEffect(
    private val uiModel: MedalistsBySportScreenUiModel,
    private val listState: LazyListState,
    private val viewModel: MedalistsBySportViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (uiModel.scrollToTop) {
            CompositeLogger.debug("MedalistsBySportScreen", "scroll to top")
            // scrollToItem suspends until the jump is applied, so onScrollToTopCompleted runs only
            // once the list is at index 0.
            listState.scrollToItem(0)
            viewModel.onScrollToTopCompleted()
        }
    }
}
