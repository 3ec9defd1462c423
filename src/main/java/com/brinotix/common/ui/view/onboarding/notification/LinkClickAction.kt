/*
 * Passes a clicked link's URL to the view model's onLinkClicked.
 */
package com.brinotix.common.ui.view.onboarding.notification

internal class LinkClickAction(
    private val viewModel: NotificationViewModel,
) : (String) -> Unit {
    override fun invoke(url: String) = viewModel.onLinkClicked(url)
}
