/*
 * Links a social provider to the account. It reads the current language from the first config
 * emission, registers with the provider, then refetches the account using a payload built from the
 * anonymous id. The steps run in sequence, so if registration throws, the fetch is skipped.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.GigyaRequestParams
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LinkProviderUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val configRepository: ConfigRepository
) {

    suspend fun linkProvider(
        provider: SocialPlatform,
        mergeToken: String? = null,
        fromRegSource: RegSourceSuffix = RegSourceSuffix.NONE,
        anonymousId: String,
    ) {
        // first() suspends until the config flow emits once. A null config or remote data passes a
        // null language on to registration.
        val configData = configRepository.getConfigEntityFlow().first()
        val currentLanguageEntity = configData?.remoteData?.currentLanguage
        userRepository.registerWithProvider(
            provider,
            mergeToken,
            currentLanguageEntity,
            fromRegSource,
            anonymousId
        )
        val gigyaPayload = GigyaRequestParams.buildDataPayload(
            anonymousId = anonymousId,
        )
        userRepository.fetchAccountWithParams(gigyaPayload)
    }
}
