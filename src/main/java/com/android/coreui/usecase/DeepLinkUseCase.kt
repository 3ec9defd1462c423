/*
 * Wraps the given href in one template link tagged with the deep-link template value and registers
 * it with the deep-link manager, passing no events alongside it.
 */
package com.android.coreui.usecase

import com.android.app.entity.TemplateLink
import com.android.app.entity.TemplateType
import com.android.app.repository.DeepLinkManager
import javax.inject.Inject

class DeepLinkUseCase @Inject constructor(private val deepLinkRepository: DeepLinkManager) {
    suspend fun sendDeepLinkTemplate(href: String) {

        val link = TemplateLink(
            template = TemplateType.BLAZE_DEEPLINK_TEMPLATE.value,
            href = href
        )
        deepLinkRepository.register(links = listOf(link), events = emptyList())
    }
}
