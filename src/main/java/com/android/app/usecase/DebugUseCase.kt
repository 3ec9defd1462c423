package com.android.app.usecase

import com.android.app.repository.MockLocationDataSource
import javax.inject.Inject

/**
 * UseCase that resets the mock location.
 */
open class DebugUseCase @Inject constructor(
    private val debugRepository: MockLocationDataSource
) {
    /**
     * Resets the mock location.
     */
    suspend fun execute() = debugRepository.resetMockLocation()
}
