/*
 * Reads the current account once from the AccountRepository account flow; a null account falls
 * back to a new empty UserEntity.
 */
package com.android.app.usecase

import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * first() suspends until the repository's flow emits. If that flow completes without emitting,
 * first() throws NoSuchElementException rather than returning the fallback.
 */
class ObserveUserUseCase2 @Inject constructor(private val userRepository: AccountRepository) {

    /**
     * The current account; a signed-out user reads as an empty UserEntity (blank uid).
     */
    suspend fun observeUser(forceRefresh: Boolean): UserEntity =
        userRepository.observeAccount(forceRefresh).first() ?: UserEntity()

    /**
     * Lets callers write useCase(forceRefresh); it does the same as observeUser.
     */
    suspend operator fun invoke(forceRefresh: Boolean): UserEntity = observeUser(forceRefresh)
}
