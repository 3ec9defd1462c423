/*
 * Clears the mock location held by the debug data source; the class is open for subclassing.
 */
package com.android.app.usecase

import com.android.app.repository.MockLocationDataSource
import javax.inject.Inject

open class ResetDebugUseCase @Inject constructor(
    private val debugRepository: MockLocationDataSource
) {
    suspend fun resetDebugState() {
        debugRepository.clearMockLocation()
    }
}
