/*
 * Turns a link model into an external navigation call, picked by the link's template type.
 */
package com.brinotix.common.ui.navigation

import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import javax.inject.Inject

/**
 * Opens browser links through the ExternalNavigator.
 */
class ExternalLinkHandler @Inject constructor(
    private val externalNavigator: ExternalNavigator
) {
    fun openLink(link: LinkModel) {
        when (link.type) {
            // Only a type equal to the browser template value opens its URL; links of any other
            // type fall through the `when` and nothing happens.
            TemplateType.BROWSER.value -> {
                externalNavigator.openUrl(link.url)
            }
        }
    }
}
