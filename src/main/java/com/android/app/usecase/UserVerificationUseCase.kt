/*
 * Treats a user as verified whenever the account repository reports a login, with no further
 * check.
 */
package com.android.app.usecase

import com.android.app.repository.AccountRepository
import javax.inject.Inject

class UserVerificationUseCase @Inject constructor(
    private val repository: AccountRepository) {
    suspend fun isUserVerified(): Boolean {
        return repository.isLoggedIn()
    }
}
