package com.android.components.dialog

import com.android.componentscore.viewmodel.MockDateViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each (hour, minute) pair unchanged to the view model's setTime. No range check is
 * done here.
 */
internal class TimeSelectedCollector(
    private val viewModel: MockDateViewModel,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        value.forwardTime(viewModel)
    }

    suspend fun Pair<Int, Int>.forwardTime(viewModel: MockDateViewModel) {
        applyTime(viewModel)
    }

    private fun Pair<Int, Int>.applyTime(viewModel: MockDateViewModel) {
        viewModel.setTime(this)
    }
}
