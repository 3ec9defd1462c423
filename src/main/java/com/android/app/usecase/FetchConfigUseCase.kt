/*
 * Reloads the app configuration through the config repository, as a suspending call.
 */
package com.android.app.usecase

import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class FetchConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {
    /**
     * Drops the loaded configuration and fetches it again from the remote config.
     */
    suspend fun fetchConfig() {
        // Any failure of the refresh reaches the caller, since nothing here catches it.
        configRepository.refresh()
    }
}
