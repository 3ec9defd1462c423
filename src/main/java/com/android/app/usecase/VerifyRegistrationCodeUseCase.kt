/*
 * Passes the registration token, verification token and code unchanged to the account repository
 * and returns its Boolean result.
 */
package com.android.app.usecase

import com.android.app.repository.AccountRepository
import javax.inject.Inject

class VerifyRegistrationCodeUseCase @Inject constructor(
    private val userRepository: AccountRepository,
) {
    suspend fun verifyRegistrationCode(regToken: String, vToken: String, code: String): Boolean {
        return userRepository.verifyCode(regToken, vToken, code)
    }
}
