/*
 * Forwards a skip tap to the view model's onSkip.
 */
package com.brinotix.common.ui.view.onboarding.notification

internal class SkipAction(
    private val viewModel: NotificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSkip()
    }
}
