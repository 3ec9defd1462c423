/*
 * Exposes the account repository's stream of user changes as a Flow of nullable UserEntity, called
 * like a function.
 */
package com.android.app.usecase

import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveUserUseCase @Inject constructor(private val userRepository: AccountRepository) {
    operator fun invoke(): Flow<UserEntity?> {
        return userRepository.observeAccountChanges()
    }
}
