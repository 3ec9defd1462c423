package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.foundation.lazy.LazyListState

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleScreenUiModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel2

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to the model's scroll position when one is set and not negative,
 * then resets the view model's day filter.
 */
class ScrollToIndexEffect(
    private val uiModel: DailyScheduleScreenUiModel,
    private val listState: LazyListState,
    private val viewModel: DailyScheduleViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null scroll position leaves the list and the day filter as they are; only a
        // non-negative index triggers the scroll and the reset below.
        uiModel.scrollPosition?.let { index ->
            if (index >= 0) {
                CompositeLogger.debug(
                    "DailyScheduleScreen",
                    "scroll to index: $index"
                )
                listState.scrollToItem(index)
                // The filter is cleared only after scrollToItem returns, so the reset follows the
                // completed jump and never runs when no scroll happened.
                viewModel.applyDayFilter(null)
            }
        }
    }
}
