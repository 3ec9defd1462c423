/*
 * Asks the account repository to send a registration code for an email, using the language from
 * the remote config, and returns the token the repository gives back.
 */
package com.android.app.usecase

import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class GetAuthTokenUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val configRepository: ConfigRepository,
) {
    /**
     * Sends the registration code e-mail in the app's current language and returns the token that
     * the code is later verified with.
     */
    suspend fun getAuthToken(email: String, regToken: String): String {
        // The language is read on every call, so a config refresh between calls changes the
        // language of the next e-mail.
        val language = configRepository.getConfigEntity().remoteData.currentLanguage
        return userRepository.sendRegistrationCode(email, regToken, language)
    }
}
