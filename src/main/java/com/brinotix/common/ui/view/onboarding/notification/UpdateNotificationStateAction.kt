/*
 * Flips the notification toggle through updateNotificationState on the view model.
 */
package com.brinotix.common.ui.view.onboarding.notification

internal class UpdateNotificationStateAction(
    private val viewModel: NotificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateNotificationState()
    }
}
