/*
 * Flips the commercial consent toggle through updateOlympicCommercialState on the view model.
 */
package com.brinotix.common.ui.view.onboarding.notification

internal class UpdateCommercialStateAction(
    private val viewModel: NotificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateOlympicCommercialState()
    }
}
