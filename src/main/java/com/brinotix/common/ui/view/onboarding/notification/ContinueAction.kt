/*
 * Forwards a continue tap to the view model's onContinue.
 */
package com.brinotix.common.ui.view.onboarding.notification

internal class ContinueAction(
    private val viewModel: NotificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onContinue()
    }
}
