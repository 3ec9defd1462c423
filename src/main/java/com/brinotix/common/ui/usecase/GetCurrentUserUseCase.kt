/*
 * Returns the account repository's session token as the current user, or null when it has none.
 */
package com.brinotix.common.ui.usecase

import com.android.app.repository.AccountRepository
import javax.inject.Inject

class GetCurrentUserUseCase @Inject constructor(private val userRepository: AccountRepository) {
    suspend fun getCurrentUser(): String? {
        return userRepository.getSessionToken()
    }
}
