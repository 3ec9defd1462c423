package com.android.app.usecase

import com.android.app.repository.DeepLinkManager
import javax.inject.Inject

/**
 * UseCase exposing the deep link flow of the DeepLinkManager.
 */
class DeepLinkFlowUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkManager
) {
    /**
     * Exposes the manager's links directly; emissions depend on fetchDeepLinks having enabled it.
     */
    fun observeDeepLinks() = deepLinkRepository.links
}
