/*
 * Checks a typed password by exact string equality with the remote configuration's devParam value.
 */
package com.android.app.usecase

import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class PasswordVerifier @Inject constructor(
    private val configRepository: ConfigRepository
) {
    suspend fun verifyPassword(enteredPassword: String): Boolean {
        val config = configRepository.getConfigEntity()
        return enteredPassword == config.remoteData.devParam
    }
}
