/*
 * Use case that the caller invokes like a function; it hands an update-password entity straight to
 * the account repository.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.UpdatePasswordEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject

class UpdatePasswordUseCase @Inject constructor(
    val userRepository: AccountRepository,
) {
    suspend operator fun invoke(updatePasswordEntity: UpdatePasswordEntity) {
        userRepository.updatePassword(updatePasswordEntity)
    }
}
