/*
 * Hands an opened deep link to DeepLinkManager.consume.
 */
package com.android.app.usecase

import com.android.app.entity.TemplateLink
import com.android.app.repository.DeepLinkManager
import javax.inject.Inject

/**
 * Holds no state besides the manager; what saving a link does is decided by consume.
 */
class SaveDeepLinkUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkManager
) {
    /**
     * Marks the link as opened, so the manager hands on the next pending one.
     */
    suspend fun saveDeepLink(link: TemplateLink) {
        // The call suspends until consume finishes, and any failure it raises reaches the caller.
        deepLinkRepository.consume(link)
    }
}
