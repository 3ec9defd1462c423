package com.android.app.usecase

import com.android.app.repository.DeepLinkManager
import javax.inject.Inject

/**
 * UseCase responsible for triggering a DeepLinkManager.
 * It enables the DeepLink event flow.
 */
class DeepLinkUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkManager
) {
    /**
     * Only enables the manager; the links themselves come through
     * DeepLinkFlowUseCase.observeDeepLinks.
     */
    suspend fun fetchDeepLinks() {
        deepLinkRepository.enable()
    }
}
