/*
 * Forwards a password-reset request for an email and language to the account repository, wrapping
 * the raw string with EmailAddress.of first.
 */
package com.android.app.usecase

import com.android.app.entity.LanguageEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.EmailAddress
import com.android.app.repository.of
import javax.inject.Inject

class EmailLanguageUseCase @Inject constructor(
    private val userRepository: AccountRepository
) {

    suspend fun sendPasswordReset(email: String, language: LanguageEntity) {
        // The string is converted before the repository call.
        userRepository.sendPasswordReset(EmailAddress.of(email), language)
    }
}
