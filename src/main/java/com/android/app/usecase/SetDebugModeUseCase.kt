package com.android.app.usecase

import com.android.app.repository.MockLocationDataSource
import javax.inject.Inject

/**
 * Use case responsible for enabling or disabling debug/mock mode.
 * Delegates configuration to the debug repository.
 */
class SetDebugModeUseCase @Inject constructor(
    private val debugRepository: MockLocationDataSource
) {

    /**
     * Turns the mock location source on or off; the new state is held by that source.
     */
    suspend fun setDebugMode(enabled: Boolean) {
        debugRepository.setMockEnabled(enabled)
    }
}
