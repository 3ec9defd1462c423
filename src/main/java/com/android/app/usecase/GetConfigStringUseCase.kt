/*
 * Builds a version string by joining the session's version name and version code, reading session
 * info once per part.
 */
package com.android.app.usecase

import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class GetConfigStringUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) {
    suspend fun getConfigString(): String {
        return configRepository.getSessionInfo()?.versionName + configRepository.getSessionInfo()?.versionCode
    }
}
