/*
 * Wraps a ScheduleGridViewModel as a plain (String) -> Unit callback, so each id it is invoked
 * with is passed straight to loadDiscipline.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.screen

import com.priritra.olympics.components.presentation.viewmodels.schedulegrid.ScheduleGridViewModel

// Bound reference to ScheduleGridViewModel::loadDiscipline
internal class DismissDisclaimerAdapter(
    private val viewModel: ScheduleGridViewModel
) : (String) -> Unit {
    override fun invoke(disclaimerId: String) {
        viewModel.loadDiscipline(disclaimerId)
    }
}
