package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2

/**
 * Function reference for dismissing disclaimers.
 *
 * @param viewModel The ViewModel that handles disclaimer dismissal
 */
internal class DismissDisclaimerReference(
    private val viewModel: MedalistsBySportViewModel2
) : (String) -> Unit {

    /**
     * Forwards the id unchanged; the class form gives a stable callable instead of a fresh lambda.
     */
    override fun invoke(disclaimerId: String) {
        viewModel.removeScheduleItem(disclaimerId)
    }
}
