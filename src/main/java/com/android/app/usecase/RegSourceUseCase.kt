/*
 * Builds the registration parameter map for the account repository from the current config
 * language, a registration source suffix and the anonymous id.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class RegSourceUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val configRepository: ConfigRepository
) {
    /**
     * fromRegSource defaults to NONE, so callers can pass only anonymousId by name.
     */
    suspend fun loadRegistrationSource(
        fromRegSource: RegSourceSuffix = RegSourceSuffix.NONE,
        anonymousId: String
    ): Map<String, Any> {
        // Only the first config emission is read; a null config or remote data sends a null
        // language.
        val config = configRepository.getConfigEntityFlow().first()
        return userRepository.buildRegistrationParams(
            language = config?.remoteData?.currentLanguage,
            fromRegSource = fromRegSource,
            anonymousId = anonymousId
        )
    }
}
