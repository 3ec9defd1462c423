package com.android.components.dialog

import com.android.componentscore.viewmodel.MockDateViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each selected date, as epoch millis, unchanged to the view model's setDate.
 */
internal class DateSelectedCollector(
    private val viewModel: MockDateViewModel,
    ) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        value.forwardDate(viewModel)
    }

    suspend fun Long.forwardDate(viewModel: MockDateViewModel) {
        applyDate(viewModel)
    }

    private fun Long.applyDate(viewModel: MockDateViewModel) {
        viewModel.setDate(this)
    }
}
