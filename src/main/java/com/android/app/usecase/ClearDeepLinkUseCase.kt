/*
 * Clears stored deep links by resetting the deep link manager, as a suspending call.
 */
package com.android.app.usecase

import com.android.app.repository.DeepLinkManager
import javax.inject.Inject

class ClearDeepLinkUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkManager
) {
    suspend fun clearDeepLinks() {
        deepLinkRepository.reset()
    }
}
