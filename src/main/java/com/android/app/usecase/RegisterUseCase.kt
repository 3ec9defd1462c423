/*
 * Use case that reads the current config, then hands the account repository a checked email
 * together with the config's language.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.EmailAddress
import com.android.app.repository.validateValue
import javax.inject.Inject

class RegisterUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val configRepository: ConfigRepository,
) {
    suspend fun register(
        email: String,
        password: String,
        fromRegSource: RegSourceSuffix = RegSourceSuffix.NONE,
        anonymousId: String,
    ) {
        // The config is fetched first so that its remote current language can go to the account
        // repository as the default language.
        val config = configRepository.getConfigEntity()
        val defaultLanguage = config.remoteData.currentLanguage
        // The email goes through EmailAddress.validateValue before the call, and the password,
        // source suffix and anonymous id pass through unchanged.
        userRepository.login(EmailAddress.validateValue(email), password, defaultLanguage, fromRegSource, anonymousId)
    }
}
