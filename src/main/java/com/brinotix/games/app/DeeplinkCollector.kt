/*
 * Routes each template link from a flow. Blaze template links go straight to the Blaze SDK. Every
 * other link must pass the navigator's check, is then saved, rebuilt as a LinkModel with the
 * analytics anonymous id, and navigated to.
 */
package com.brinotix.games.app

import com.android.app.entity.TemplateLink
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.replaceAnonymousId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DeeplinkCollector(
    private val viewModel: MainViewModel
) : FlowCollector<TemplateLink> {

    override suspend fun emit(value: TemplateLink) = handleDeeplink(value)

    suspend fun handleDeeplink(templateLink: TemplateLink) {
        with(viewModel) {
            Timber.d("on deeplink flow: $templateLink")
            // This runs before both branches, so a message center screen on top is removed before
            // any link is handled.
            rootNavigator.popMessageCenterIfCurrent()
            if (templateLink.template == TemplateType.BLAZE_DEEPLINK_TEMPLATE.value) {
                blazeSdk?.handleUniversalLink(templateLink.hrefFromLink)
            } else {
                // If the navigator refuses the link for the current verification state, pending
                // deep links are cleared and the method returns, so nothing is saved or navigated.
                if (!rootNavigator.isLinkAllowed(templateLink, isUserLogged.isUserVerified())) {
                    deeplinkDestinationMissing.clearDeepLinks()
                    return
                }
                deepLinkConsumed.saveDeepLink(templateLink)
                val link = LinkModel(
                    template = templateLink.template,
                    href = templateLink.hrefFromLink.replaceAnonymousId(analyticsManager.anonymousId),
                    extras = templateLink.extras
                )
                rootNavigator.resolveAndNavigateToLink(
                    link,
                    urlResolver = { url: String ->
                        resolveInternalUrl.resolveUrl(url) ?: link
                    }
                )
                delay(100)
            }
        }
    }
}
