/*
 * Exposes the user-agent string from the config repository unchanged.
 */
package com.android.app.usecase

import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class UserAgentUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {

    fun getUserAgent(): String = configRepository.getUserAgent()
}
